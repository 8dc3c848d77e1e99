/*
 * A message with two string fields, zzb and zze. In the shown code they are written only by zzf
 * and zzg, which zzajw calls. The static block creates the default instance zzf and registers it.
 */
package com.google.android.gms.internal.home;

/** A value made of two strings, set through zzajw. */
public final class zzajx extends GeneratedMessage<zzajx, zzajw> implements MessageOrBuilder {
  static final zzajx zzf;
  private String zzb = "";
  private String zze = "";

  static {
    zzajx defaultInstance = new zzajx();
    zzf = defaultInstance;
    GeneratedMessage.zzap(zzajx.class, defaultInstance);
  }

  private zzajx() {
  }

  public static zzajx zzd() {
    return zzf;
  }

  final void zzf(String value) {
    zzb = value;
  }

  final void zzg(String value) {
    zze = value;
  }

  @Override
  protected final Object zze(int method, Object arg0, Object arg1) {
    // Case 2 passes zzaq two schema entries, one for each string field. Case 4 returns a zzajw
    // instead of a plain GeneratedMessageBuilder.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzf, "", new Object[] {"", ""});
      case 3:
        return new zzajx();
      case 4:
        return new zzajw();
      case 5:
        return zzf;
      default:
        throw null;
    }
  }
}
