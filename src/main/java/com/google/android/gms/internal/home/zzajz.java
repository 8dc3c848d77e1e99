/*
 * A message with no fields, whose schema array is empty. zzj() returns the shared default zzb,
 * which the static block builds and registers with GeneratedMessage.
 */
package com.google.android.gms.internal.home;

/** A message that callers here only read as its default. */
public final class zzajz extends GeneratedMessage implements MessageOrBuilder {
  static final zzajz zzb;

  static {
    zzajz defaultInstance = new zzajz();
    zzb = defaultInstance;
    GeneratedMessage.zzap(zzajz.class, defaultInstance);
  }

  private zzajz() {
  }

  public static zzajz zzj() {
    return zzb;
  }

  @Override
  protected final Object zze(int method, Object arg0, Object arg1) {
    // Code 4 wraps zzb in a plain GeneratedMessageBuilder, and code 6 returns zzb. Unlisted codes
    // end in throw null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzb, "", new Object[0]);
      case 3:
        return new zzajz();
      case 4:
        return new GeneratedMessageBuilder(zzb);
      case 5:
        return zzb;
      default:
        throw null;
    }
  }
}
