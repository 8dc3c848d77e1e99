package com.google.android.gms.internal.home;

public final class zzbpg extends GeneratedMessage implements MessageOrBuilder {
  static final zzbpg zzf;
  double zzb;
  double zze;

  static {
    zzf = new zzbpg();
    GeneratedMessage.zzap(zzbpg.class, zzf);
  }

  private zzbpg() {
  }

  public static zzbpf zzg() {
    return (zzbpf) zzf.zzak();
  }

  public final double zzc() {
    return zzb;
  }

  public final double zzf() {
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
        return new zzbpg();
      case 4:
        return new zzbpf(null);
      case 5:
        return zzf;
      default:
        throw null;
    }
  }
}
