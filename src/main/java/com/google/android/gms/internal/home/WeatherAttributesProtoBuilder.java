/*
 * Fluent builder for WeatherAttributesProto, seeded with the default instance zzk. Each setter
 * calls zzB() first, then passes its argument to the matching package-private setter on the
 * message held in zza, and returns this so that calls chain.
 */
package com.google.android.gms.internal.home;

public final class WeatherAttributesProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  public final WeatherAttributesProtoBuilder zza(CurrentConditionsProto value) {
    // The zzB() call comes before the write to the message in every setter here.
    zzB();
    ((WeatherAttributesProto) zza).zzj(value);
    return this;
  }

  public final WeatherAttributesProtoBuilder zzb(Iterable values) {
    zzB();
    ((WeatherAttributesProto) zza).zzk(values);
    return this;
  }

  public final WeatherAttributesProtoBuilder zzc(Iterable values) {
    zzB();
    ((WeatherAttributesProto) zza).zzl(values);
    return this;
  }

  public final WeatherAttributesProtoBuilder zzd(boolean value) {
    zzB();
    ((WeatherAttributesProto) zza).zzm(value);
    return this;
  }

  public final WeatherAttributesProtoBuilder zze(WeatherProviderProto value) {
    zzB();
    ((WeatherAttributesProto) zza).zzn(value);
    return this;
  }

  public final WeatherAttributesProtoBuilder zzf(long value) {
    zzB();
    ((WeatherAttributesProto) zza).zzo(value);
    return this;
  }

  WeatherAttributesProtoBuilder(byte[] bs) {
    super(WeatherAttributesProto.zzk);
  }
}
