package com.google.android.gms.internal.home;

public final class zzboz extends GeneratedMessage implements MessageOrBuilder {
  static final zzboz zzf;
  int zzb;
  String zze = "";

  static {
    zzf = new zzboz();
    GeneratedMessage.zzap(zzboz.class, zzf);
  }

  private zzboz() {
  }

  public static zzboy zzg() {
    return (zzboy) zzf.zzak();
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
        return new zzboz();
      case 4:
        return new zzboy(null);
      case 5:
        return zzf;
      default:
        throw null;
    }
  }
}
