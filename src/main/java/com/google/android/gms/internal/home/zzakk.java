/*
 * A message with no fields, whose schema array is empty. zzf() returns the shared default zzb,
 * which the static block creates and registers when the class loads.
 */
package com.google.android.gms.internal.home;

/** A message that callers here only read as its default. */
public final class zzakk extends GeneratedMessage implements MessageOrBuilder {
  static final zzakk zzb;

  static {
    zzakk defaultInstance = new zzakk();
    zzb = defaultInstance;
    GeneratedMessage.zzap(zzakk.class, defaultInstance);
  }

  private zzakk() {
  }

  public static zzakk zzf() {
    return zzb;
  }

  @Override
  protected final Object zze(int method, Object arg0, Object arg1) {
    // Code 3 builds the empty schema and code 6 returns zzb. Unlisted codes raise
    // NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzb, "", new Object[0]);
      case 3:
        return new zzakk();
      case 4:
        return new GeneratedMessageBuilder(zzb);
      case 5:
        return zzb;
      default:
        throw null;
    }
  }
}
