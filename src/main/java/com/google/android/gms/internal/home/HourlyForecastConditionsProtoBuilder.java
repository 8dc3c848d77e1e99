/*
 * Chained builder for HourlyForecastConditionsProto that starts from the shared default zzo and
 * ignores its byte array argument. Each setter calls zzB() before writing one field of the message
 * held in zza, then returns this so calls can be chained; setting the same field twice keeps the
 * last value.
 */
package com.google.android.gms.internal.home;

public final class HourlyForecastConditionsProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  HourlyForecastConditionsProtoBuilder(byte[] unused) {
    super(HourlyForecastConditionsProto.zzo);
  }

  public final HourlyForecastConditionsProtoBuilder zza(int value) {
    // Every setter in this class keeps the same order: zzB() first, then the single field write.
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzb = value;
    return this;
  }

  public final HourlyForecastConditionsProtoBuilder zzb(int value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zze = value;
    return this;
  }

  public final HourlyForecastConditionsProtoBuilder zzc(int value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzf = value;
    return this;
  }

  public final HourlyForecastConditionsProtoBuilder zzd(PrecipitationTypeProto value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzg = value.getNumber();
    return this;
  }

  public final HourlyForecastConditionsProtoBuilder zze(PrecipitationTypeProto value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzh = value.getNumber();
    return this;
  }

  public final HourlyForecastConditionsProtoBuilder zzf(int value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzi = value;
    return this;
  }

  public final HourlyForecastConditionsProtoBuilder zzg(int value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzj = value;
    return this;
  }

  public final HourlyForecastConditionsProtoBuilder zzh(float value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzk = value;
    return this;
  }

  public final HourlyForecastConditionsProtoBuilder zzi(float value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzl = value;
    return this;
  }

  public final HourlyForecastConditionsProtoBuilder zzj(int value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzm = value;
    return this;
  }

  public final HourlyForecastConditionsProtoBuilder zzk(int value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzn = value;
    return this;
  }
}
