/*
 * A message with no fields. It declares no static accessor, so its default zzb is reached through
 * the field or through zze code 6.
 */
package com.google.android.gms.internal.home;

/** A message that AutomationNodeProto lists in its message info. */
public final class zzakm extends GeneratedMessage implements MessageOrBuilder {
  static final zzakm zzb;

  static {
    zzakm defaultInstance = new zzakm();
    zzb = defaultInstance;
    GeneratedMessage.zzap(zzakm.class, defaultInstance);
  }

  private zzakm() {
  }

  @Override
  protected final Object zze(int method, Object arg0, Object arg1) {
    // Code 4 returns a new zzakm, and code 5 returns a plain builder over zzb. Unlisted codes end
    // in throw null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzb, "", new Object[0]);
      case 3:
        return new zzakm();
      case 4:
        return new GeneratedMessageBuilder(zzb);
      case 5:
        return zzb;
      default:
        throw null;
    }
  }
}
