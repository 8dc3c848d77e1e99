/*
 * Lists the weather providers with their wire numbers, plus UNRECOGNIZED for numbers that no
 * constant carries.
 */
package com.google.android.gms.internal.home;

/** Who provides the weather. */
public enum WeatherProviderProto implements ProtoEnum {
  WEATHER_PROVIDER_UNKNOWN(0),
  WEATHER_PROVIDER_WNI(1),
  WEATHER_PROVIDER_GOOGLE(2),
  UNRECOGNIZED(-1);

  private final int zzb;

  WeatherProviderProto(int number) {
    this.zzb = number;
  }

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // UNRECOGNIZED has no number of its own, so ProtoEnumHelper.zza() supplies the result.
      return ProtoEnumHelper.zza();
    }
    return zzb;
  }

  /** The value with this number, or null. */
  public static WeatherProviderProto zza(int number) {
    for (WeatherProviderProto value : values()) {
      // UNRECOGNIZED is skipped, so zza(-1) returns null.
      if (value != UNRECOGNIZED && value.zzb == number) {
        return value;
      }
    }
    return null;
  }

  @Override
  public final String toString() {
    // Reads zzb directly, so UNRECOGNIZED prints -1.
    return Integer.toString(zzb);
  }
}
