package com.google.android.gms.internal.home;

public final class zzavc extends GeneratedMessageBuilder implements MessageOrBuilder {
  public final zzavc zza(int value) {
    zzB();
    ((zzavd) zza).zzo(value);
    return this;
  }

  public final zzavc zzb(int value) {
    zzB();
    ((zzavd) zza).zzp(value);
    return this;
  }

  public final zzavc zzc(int value) {
    zzB();
    ((zzavd) zza).zzq(value);
    return this;
  }

  public final zzavc zzd(zzavi value) {
    zzB();
    ((zzavd) zza).zzr(value);
    return this;
  }

  public final zzavc zze(zzavi value) {
    zzB();
    ((zzavd) zza).zzs(value);
    return this;
  }

  public final zzavc zzf(int value) {
    zzB();
    ((zzavd) zza).zzt(value);
    return this;
  }

  public final zzavc zzg(int value) {
    zzB();
    ((zzavd) zza).zzu(value);
    return this;
  }

  public final zzavc zzh(float value) {
    zzB();
    ((zzavd) zza).zzv(value);
    return this;
  }

  public final zzavc zzi(float value) {
    zzB();
    ((zzavd) zza).zzw(value);
    return this;
  }

  public final zzavc zzj(int value) {
    zzB();
    ((zzavd) zza).zzx(value);
    return this;
  }

  public final zzavc zzk(int value) {
    zzB();
    ((zzavd) zza).zzy(value);
    return this;
  }

  zzavc(byte[] bs) {
    super(zzavd.zzo);
  }
}
