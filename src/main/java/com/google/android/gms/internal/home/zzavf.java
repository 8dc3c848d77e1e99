package com.google.android.gms.internal.home;

public final class zzavf extends GeneratedMessage implements MessageOrBuilder {
  static final zzavf zzn;
  int zzb;
  int zze;
  int zzf;
  int zzg;
  int zzh;
  int zzi;
  int zzj;
  int zzk;
  float zzl;
  int zzm;

  static {
    zzn = new zzavf();
    GeneratedMessage.zzap(zzavf.class, zzn);
  }

  private zzavf() {
  }

  public static zzave zzl() {
    return (zzave) zzn.zzak();
  }

  public final int zza() {
    return zzb;
  }

  public final int zzb() {
    return zze;
  }

  public final int zzc() {
    return zzf;
  }

  public final int zzd() {
    return zzg;
  }

  public final zzavi zzf() {
    for (zzavi e : zzavi.values()) {
      if (!e.name().equals("UNRECOGNIZED") && e.getNumber() == zzh) return e;
    }
    return zzavi.valueOf("UNRECOGNIZED");
  }

  public final zzavi zzg() {
    for (zzavi e : zzavi.values()) {
      if (!e.name().equals("UNRECOGNIZED") && e.getNumber() == zzi) return e;
    }
    return zzavi.valueOf("UNRECOGNIZED");
  }

  public final int zzh() {
    return zzj;
  }

  public final int zzi() {
    return zzk;
  }

  public final float zzj() {
    return zzl;
  }

  public final int zzk() {
    return zzm;
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzn, "", new Object[0]);
      case 3:
        return new zzavf();
      case 4:
        return new zzave(null);
      case 5:
        return zzn;
      default:
        throw null;
    }
  }
}
