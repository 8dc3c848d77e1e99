package com.google.android.gms.internal.home;

public final class zzavc extends GeneratedMessageBuilder implements MessageOrBuilder {
  public final zzavc zza(int value) {
    zzB();
    ((CurrentConditionsProto) zza).zzo(value);
    return this;
  }

  public final zzavc zzb(int value) {
    zzB();
    ((CurrentConditionsProto) zza).zzp(value);
    return this;
  }

  public final zzavc zzc(int value) {
    zzB();
    ((CurrentConditionsProto) zza).zzq(value);
    return this;
  }

  public final zzavc zzd(PrecipitationTypeProto value) {
    zzB();
    ((CurrentConditionsProto) zza).zzr(value);
    return this;
  }

  public final zzavc zze(PrecipitationTypeProto value) {
    zzB();
    ((CurrentConditionsProto) zza).zzs(value);
    return this;
  }

  public final zzavc zzf(int value) {
    zzB();
    ((CurrentConditionsProto) zza).zzt(value);
    return this;
  }

  public final zzavc zzg(int value) {
    zzB();
    ((CurrentConditionsProto) zza).zzu(value);
    return this;
  }

  public final zzavc zzh(float value) {
    zzB();
    ((CurrentConditionsProto) zza).zzv(value);
    return this;
  }

  public final zzavc zzi(float value) {
    zzB();
    ((CurrentConditionsProto) zza).zzw(value);
    return this;
  }

  public final zzavc zzj(int value) {
    zzB();
    ((CurrentConditionsProto) zza).zzx(value);
    return this;
  }

  public final zzavc zzk(int value) {
    zzB();
    ((CurrentConditionsProto) zza).zzy(value);
    return this;
  }

  zzavc(byte[] bs) {
    super(CurrentConditionsProto.zzo);
  }
}
