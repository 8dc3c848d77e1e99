/*
 * Runs zzB(), writes one field of the held message directly and returns this for chaining. Names
 * shift against the message getters: builder zza sets zzb (getter zza), zze sets zzh (getter zzf)
 * and zzj sets zzm (getter zzk).
 */
package com.google.android.gms.internal.home;

public final class DailyForecastConditionsProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  DailyForecastConditionsProtoBuilder(byte[] unused) {
    // The argument is ignored; building starts from the default instance zzn.
    super(DailyForecastConditionsProto.zzn);
  }

  public final DailyForecastConditionsProtoBuilder zza(int value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzb = value;
    return this;
  }

  public final DailyForecastConditionsProtoBuilder zzb(int value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zze = value;
    return this;
  }

  public final DailyForecastConditionsProtoBuilder zzc(int value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzf = value;
    return this;
  }

  public final DailyForecastConditionsProtoBuilder zzd(int value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzg = value;
    return this;
  }

  public final DailyForecastConditionsProtoBuilder zze(PrecipitationTypeProto value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzh = value.getNumber();
    return this;
  }

  public final DailyForecastConditionsProtoBuilder zzf(PrecipitationTypeProto value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzi = value.getNumber();
    return this;
  }

  public final DailyForecastConditionsProtoBuilder zzg(int value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzj = value;
    return this;
  }

  public final DailyForecastConditionsProtoBuilder zzh(int value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzk = value;
    return this;
  }

  public final DailyForecastConditionsProtoBuilder zzi(float value) {
    // Sets the one float field, which getter zzj reads back.
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzl = value;
    return this;
  }

  public final DailyForecastConditionsProtoBuilder zzj(int value) {
    zzB();
    ((DailyForecastConditionsProto) this.zza).zzm = value;
    return this;
  }
}
