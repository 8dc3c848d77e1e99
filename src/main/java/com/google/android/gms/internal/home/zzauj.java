/*
 * A message with no fields. In zze, code 5 returns a zzaui built with a null byte array rather
 * than a plain GeneratedMessageBuilder.
 */
package com.google.android.gms.internal.home;

/** A message that callers here only build empty. */
public final class zzauj extends GeneratedMessage implements MessageOrBuilder {
  static final zzauj zzf;

  static {
    zzauj defaultInstance = new zzauj();
    zzf = defaultInstance;
    GeneratedMessage.zzap(zzauj.class, defaultInstance);
  }

  private zzauj() {
  }

  @Override
  protected final Object zze(int method, Object arg0, Object arg1) {
    // Code 3 builds the empty schema and code 6 returns zzf. Unlisted codes raise
    // NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzf, "", new Object[0]);
      case 3:
        return new zzauj();
      case 4:
        return new zzaui((byte[]) null);
      case 5:
        return zzf;
      default:
        throw null;
    }
  }
}
