package com.google.android.gms.internal.home;

public final class zzavg extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzavg(byte[] unused) {
    super(HourlyForecastConditionsProto.zzo);
  }

  public final zzavg zza(int value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzb = value;
    return this;
  }

  public final zzavg zzb(int value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zze = value;
    return this;
  }

  public final zzavg zzc(int value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzf = value;
    return this;
  }

  public final zzavg zzd(PrecipitationTypeProto value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzg = value.getNumber();
    return this;
  }

  public final zzavg zze(PrecipitationTypeProto value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzh = value.getNumber();
    return this;
  }

  public final zzavg zzf(int value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzi = value;
    return this;
  }

  public final zzavg zzg(int value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzj = value;
    return this;
  }

  public final zzavg zzh(float value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzk = value;
    return this;
  }

  public final zzavg zzi(float value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzl = value;
    return this;
  }

  public final zzavg zzj(int value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzm = value;
    return this;
  }

  public final zzavg zzk(int value) {
    zzB();
    ((HourlyForecastConditionsProto) this.zza).zzn = value;
    return this;
  }
}
