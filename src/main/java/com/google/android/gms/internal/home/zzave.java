package com.google.android.gms.internal.home;

public final class zzave extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzave(byte[] unused) {
    super(zzavf.zzn);
  }

  public final zzave zza(int value) {
    zzB();
    ((zzavf) this.zza).zzb = value;
    return this;
  }

  public final zzave zzb(int value) {
    zzB();
    ((zzavf) this.zza).zze = value;
    return this;
  }

  public final zzave zzc(int value) {
    zzB();
    ((zzavf) this.zza).zzf = value;
    return this;
  }

  public final zzave zzd(int value) {
    zzB();
    ((zzavf) this.zza).zzg = value;
    return this;
  }

  public final zzave zze(zzavi value) {
    zzB();
    ((zzavf) this.zza).zzh = value.getNumber();
    return this;
  }

  public final zzave zzf(zzavi value) {
    zzB();
    ((zzavf) this.zza).zzi = value.getNumber();
    return this;
  }

  public final zzave zzg(int value) {
    zzB();
    ((zzavf) this.zza).zzj = value;
    return this;
  }

  public final zzave zzh(int value) {
    zzB();
    ((zzavf) this.zza).zzk = value;
    return this;
  }

  public final zzave zzi(float value) {
    zzB();
    ((zzavf) this.zza).zzl = value;
    return this;
  }

  public final zzave zzj(int value) {
    zzB();
    ((zzavf) this.zza).zzm = value;
    return this;
  }
}
