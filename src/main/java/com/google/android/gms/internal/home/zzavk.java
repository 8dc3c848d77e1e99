package com.google.android.gms.internal.home;

import java.util.List;

/** The weather of a structure: now, by the hour and by the day, set through zzavb. */
public final class zzavk extends GeneratedMessage implements MessageOrBuilder {
  static final zzavk zzk;
  private zzavd zzb;
  private RepeatedFieldList zzf = zzaw();
  private RepeatedFieldList zzg = zzaw();
  private boolean zzh;
  private int zzi;
  private long zzj;

  static {
    zzavk defaultInstance = new zzavk();
    zzk = defaultInstance;
    GeneratedMessage.zzap(zzavk.class, defaultInstance);
  }

  private zzavk() {
  }

  public static zzavb zzi() {
    return (zzavb) zzk.zzak();
  }

  public static zzavk zzh(byte[] bytes) throws InvalidMessageException {
    return (zzavk) GeneratedMessage.zzaz(zzk, bytes);
  }

  public final zzavd zza() {
    return zzb == null ? zzavd.zzo : zzb;
  }

  public final List<zzavh> zzb() {
    return zzf;
  }

  public final List<zzavf> zzc() {
    return zzg;
  }

  public final boolean zzd() {
    return zzh;
  }

  public final zzavj zzf() {
    zzavj value = zzavj.zza(zzi);
    return value == null ? zzavj.UNRECOGNIZED : value;
  }

  public final long zzg() {
    return zzj;
  }

  final void zzj(zzavd value) {
    value.getClass();
    zzb = value;
  }

  final void zzk(Iterable values) {
    if (!zzf.zza()) {
      zzf = GeneratedMessage.zzax(zzf);
    }
    AbstractProtoMessage.zzae(values, zzf);
  }

  final void zzl(Iterable values) {
    if (!zzg.zza()) {
      zzg = GeneratedMessage.zzax(zzg);
    }
    AbstractProtoMessage.zzae(values, zzg);
  }

  final void zzm(boolean value) {
    zzh = value;
  }

  final void zzn(zzavj value) {
    zzi = value.getNumber();
  }

  final void zzo(long value) {
    zzj = value;
  }

  @Override
  protected final Object zze(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzk, "", new Object[] {"", zzavd.class, zzavh.class, zzavf.class, "", "", ""});
      case 3:
        return new zzavk();
      case 4:
        return new zzavb(null);
      case 5:
        return zzk;
      default:
        throw null;
    }
  }
}
