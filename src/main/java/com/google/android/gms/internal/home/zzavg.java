package com.google.android.gms.internal.home;

public final class zzavg extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzavg(byte[] unused) {
    super(zzavh.zzo);
  }

  public final zzavg zza(int value) {
    zzB();
    ((zzavh) this.zza).zzb = value;
    return this;
  }

  public final zzavg zzb(int value) {
    zzB();
    ((zzavh) this.zza).zze = value;
    return this;
  }

  public final zzavg zzc(int value) {
    zzB();
    ((zzavh) this.zza).zzf = value;
    return this;
  }

  public final zzavg zzd(zzavi value) {
    zzB();
    ((zzavh) this.zza).zzg = value.getNumber();
    return this;
  }

  public final zzavg zze(zzavi value) {
    zzB();
    ((zzavh) this.zza).zzh = value.getNumber();
    return this;
  }

  public final zzavg zzf(int value) {
    zzB();
    ((zzavh) this.zza).zzi = value;
    return this;
  }

  public final zzavg zzg(int value) {
    zzB();
    ((zzavh) this.zza).zzj = value;
    return this;
  }

  public final zzavg zzh(float value) {
    zzB();
    ((zzavh) this.zza).zzk = value;
    return this;
  }

  public final zzavg zzi(float value) {
    zzB();
    ((zzavh) this.zza).zzl = value;
    return this;
  }

  public final zzavg zzj(int value) {
    zzB();
    ((zzavh) this.zza).zzm = value;
    return this;
  }

  public final zzavg zzk(int value) {
    zzB();
    ((zzavh) this.zza).zzn = value;
    return this;
  }
}
