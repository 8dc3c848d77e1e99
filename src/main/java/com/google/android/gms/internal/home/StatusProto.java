/*
 * Holds an int and a string, both package-visible so StatusProtoBuilder writes them directly; zzc
 * and zzf read them back and zzg starts a new builder.
 */
package com.google.android.gms.internal.home;

public final class StatusProto extends GeneratedMessage implements MessageOrBuilder {
  static final StatusProto zzf;
  int zzb;
  /**
   * Empty by default, so zzf returns empty rather than null until the builder sets it.
   */
  String zze = "";

  static {
    zzf = new StatusProto();
    GeneratedMessage.zzap(StatusProto.class, zzf);
  }

  private StatusProto() {
  }

  public static StatusProtoBuilder zzg() {
    return (StatusProtoBuilder) zzf.zzak();
  }

  public final int zzc() {
    return zzb;
  }

  public final String zzf() {
    return zze;
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzf, "", new Object[0]);
      case 3:
        return new StatusProto();
      case 4:
        return new StatusProtoBuilder(null);
      case 5:
        return zzf;
      default:
        throw null;
    }
  }
}
