package com.google.android.gms.internal.home;

public final class zzavb extends GeneratedMessageBuilder implements MessageOrBuilder {
  public final zzavb zza(zzavd value) {
    zzB();
    ((zzavk) zza).zzj(value);
    return this;
  }

  public final zzavb zzb(Iterable values) {
    zzB();
    ((zzavk) zza).zzk(values);
    return this;
  }

  public final zzavb zzc(Iterable values) {
    zzB();
    ((zzavk) zza).zzl(values);
    return this;
  }

  public final zzavb zzd(boolean value) {
    zzB();
    ((zzavk) zza).zzm(value);
    return this;
  }

  public final zzavb zze(zzavj value) {
    zzB();
    ((zzavk) zza).zzn(value);
    return this;
  }

  public final zzavb zzf(long value) {
    zzB();
    ((zzavk) zza).zzo(value);
    return this;
  }

  zzavb(byte[] bs) {
    super(zzavk.zzk);
  }
}
