package com.google.android.gms.internal.home;

public final class zzavb extends GeneratedMessageBuilder implements MessageOrBuilder {
  public final zzavb zza(CurrentConditionsProto value) {
    zzB();
    ((WeatherAttributesProto) zza).zzj(value);
    return this;
  }

  public final zzavb zzb(Iterable values) {
    zzB();
    ((WeatherAttributesProto) zza).zzk(values);
    return this;
  }

  public final zzavb zzc(Iterable values) {
    zzB();
    ((WeatherAttributesProto) zza).zzl(values);
    return this;
  }

  public final zzavb zzd(boolean value) {
    zzB();
    ((WeatherAttributesProto) zza).zzm(value);
    return this;
  }

  public final zzavb zze(WeatherProviderProto value) {
    zzB();
    ((WeatherAttributesProto) zza).zzn(value);
    return this;
  }

  public final zzavb zzf(long value) {
    zzB();
    ((WeatherAttributesProto) zza).zzo(value);
    return this;
  }

  zzavb(byte[] bs) {
    super(WeatherAttributesProto.zzk);
  }
}
