package com.google.android.gms.internal.home;

public final class zzajr extends GeneratedMessage implements MessageOrBuilder {
  static final zzajr zzf;
  int zzb;
  String zze = "";

  static {
    zzf = new zzajr();
    GeneratedMessage.zzap(zzajr.class, zzf);
  }

  private zzajr() {
  }

  public static zzajp zzd() {
    return (zzajp) zzf.zzak();
  }

  public static zzajr zzc(byte[] data) throws InvalidMessageException {
    return (zzajr) GeneratedMessage.zzaz(zzf, data);
  }

  public final zzajq zza() {
    for (zzajq e : zzajq.values()) {
      if (e != zzajq.UNRECOGNIZED && e.getNumber() == zzb) return e;
    }
    return zzajq.UNRECOGNIZED;
  }

  public final String zzb() {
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
        return new zzajr();
      case 4:
        return new zzajp(null);
      case 5:
        return zzf;
      default:
        throw null;
    }
  }
}
