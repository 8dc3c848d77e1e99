package com.google.android.gms.internal.home;

public final class zzave extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzave(byte[] unused) {
    super(DailyForecastConditionsProto.zzn);
  }

  public final zzave zza(int value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzb = value;
    return this;
  }

  public final zzave zzb(int value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zze = value;
    return this;
  }

  public final zzave zzc(int value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzf = value;
    return this;
  }

  public final zzave zzd(int value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzg = value;
    return this;
  }

  public final zzave zze(PrecipitationTypeProto value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzh = value.getNumber();
    return this;
  }

  public final zzave zzf(PrecipitationTypeProto value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzi = value.getNumber();
    return this;
  }

  public final zzave zzg(int value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzj = value;
    return this;
  }

  public final zzave zzh(int value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzk = value;
    return this;
  }

  public final zzave zzi(float value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzl = value;
    return this;
  }

  public final zzave zzj(int value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzm = value;
    return this;
  }
}
