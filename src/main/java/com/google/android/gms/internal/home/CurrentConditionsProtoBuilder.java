/*
 * Each setter runs zzB() before writing one field of the held CurrentConditionsProto through its
 * package setter, then returns this so calls chain. The letters shift across the three layers.
 * Builder zza calls zzo, which sets field zzb, and the message reads it back with zza. Builder zzd
 * calls zzr for field zzh, read by zzd. Builder zze calls zzs for field zzi, read by zzf.
 */
package com.google.android.gms.internal.home;

public final class CurrentConditionsProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  public final CurrentConditionsProtoBuilder zza(int value) {
    zzB();
    ((CurrentConditionsProto) zza).zzo(value);
    return this;
  }

  public final CurrentConditionsProtoBuilder zzb(int value) {
    zzB();
    ((CurrentConditionsProto) zza).zzp(value);
    return this;
  }

  public final CurrentConditionsProtoBuilder zzc(int value) {
    zzB();
    ((CurrentConditionsProto) zza).zzq(value);
    return this;
  }

  public final CurrentConditionsProtoBuilder zzd(PrecipitationTypeProto value) {
    // zzB() has already run when a null value fails inside zzr.
    zzB();
    ((CurrentConditionsProto) zza).zzr(value);
    return this;
  }

  public final CurrentConditionsProtoBuilder zze(PrecipitationTypeProto value) {
    zzB();
    ((CurrentConditionsProto) zza).zzs(value);
    return this;
  }

  public final CurrentConditionsProtoBuilder zzf(int value) {
    zzB();
    ((CurrentConditionsProto) zza).zzt(value);
    return this;
  }

  public final CurrentConditionsProtoBuilder zzg(int value) {
    zzB();
    ((CurrentConditionsProto) zza).zzu(value);
    return this;
  }

  public final CurrentConditionsProtoBuilder zzh(float value) {
    zzB();
    ((CurrentConditionsProto) zza).zzv(value);
    return this;
  }

  public final CurrentConditionsProtoBuilder zzi(float value) {
    zzB();
    ((CurrentConditionsProto) zza).zzw(value);
    return this;
  }

  public final CurrentConditionsProtoBuilder zzj(int value) {
    zzB();
    ((CurrentConditionsProto) zza).zzx(value);
    return this;
  }

  public final CurrentConditionsProtoBuilder zzk(int value) {
    zzB();
    ((CurrentConditionsProto) zza).zzy(value);
    return this;
  }

  CurrentConditionsProtoBuilder(byte[] bs) {
    // The byte array is ignored; the builder starts from the default instance zzo.
    super(CurrentConditionsProto.zzo);
  }
}
