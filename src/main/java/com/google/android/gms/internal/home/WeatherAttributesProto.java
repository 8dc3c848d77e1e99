/*
 * Holds a weather message: current conditions, two repeated forecast lists, a flag, a provider
 * kept as its wire number, and a long. WeatherAttributesProtoBuilder writes through the
 * package-private setters, and readers use the public getters, which turn unset or unknown values
 * into defaults. The static block creates the shared default instance zzk and registers it with
 * GeneratedMessage. zzi asks zzk for a builder through zzak(), and zzh parses bytes against zzk.
 */
package com.google.android.gms.internal.home;

import java.util.List;

/** The weather of a structure: now, by the hour and by the day, set through WeatherAttributesProtoBuilder. */
public final class WeatherAttributesProto extends GeneratedMessage implements MessageOrBuilder {
  static final WeatherAttributesProto zzk;
  private CurrentConditionsProto zzb;
  private RepeatedFieldList zzf = zzaw();
  private RepeatedFieldList zzg = zzaw();
  private boolean zzh;
  private int zzi;
  private long zzj;

  static {
    WeatherAttributesProto defaultInstance = new WeatherAttributesProto();
    zzk = defaultInstance;
    GeneratedMessage.zzap(WeatherAttributesProto.class, defaultInstance);
  }

  private WeatherAttributesProto() {
  }

  public static WeatherAttributesProtoBuilder zzi() {
    return (WeatherAttributesProtoBuilder) zzk.zzak();
  }

  public static WeatherAttributesProto zzh(byte[] bytes) throws InvalidMessageException {
    return (WeatherAttributesProto) GeneratedMessage.zzaz(zzk, bytes);
  }

  public final CurrentConditionsProto zza() {
    // An unset zzb reads as CurrentConditionsProto.zzo instead of null.
    return zzb == null ? CurrentConditionsProto.zzo : zzb;
  }

  public final List<HourlyForecastConditionsProto> zzb() {
    return zzf;
  }

  public final List<DailyForecastConditionsProto> zzc() {
    return zzg;
  }

  public final boolean zzd() {
    return zzh;
  }

  public final WeatherProviderProto zzf() {
    // Numbers without a constant become UNRECOGNIZED. For example, zzi 2 gives
    // WEATHER_PROVIDER_GOOGLE, while zzi 7 makes zza return null, so the result is UNRECOGNIZED.
    WeatherProviderProto value = WeatherProviderProto.zza(zzi);
    return value == null ? WeatherProviderProto.UNRECOGNIZED : value;
  }

  public final long zzg() {
    return zzj;
  }

  final void zzj(CurrentConditionsProto value) {
    // getClass() throws NullPointerException on a null argument before the assignment runs, so zzb
    // is null only while it has never been set.
    value.getClass();
    zzb = value;
  }

  final void zzk(Iterable values) {
    // When zza() reports false on the hourly list, the list is swapped for zzax's result before
    // zzae adds the values. zzl follows the same steps for the daily list.
    if (!zzf.zza()) {
      zzf = GeneratedMessage.zzax(zzf);
    }
    AbstractProtoMessage.zzae(values, zzf);
  }

  final void zzl(Iterable values) {
    if (!zzg.zza()) {
      zzg = GeneratedMessage.zzax(zzg);
    }
    AbstractProtoMessage.zzae(values, zzg);
  }

  final void zzm(boolean value) {
    zzh = value;
  }

  final void zzn(WeatherProviderProto value) {
    // Only the number is stored, and zzf maps it back to a constant.
    zzi = value.getNumber();
  }

  final void zzo(long value) {
    zzj = value;
  }

  @Override
  protected final Object zze(int method, Object arg0, Object arg1) {
    // The switch works on method minus one. Code 1 gives the flag 1, 3 gives the schema built by
    // zzaq with the three nested message classes, 4 a new empty message, 5 a new builder and 6 the
    // shared default. Any other code reaches throw null, which raises NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzk, "", new Object[] {"", CurrentConditionsProto.class, HourlyForecastConditionsProto.class, DailyForecastConditionsProto.class, "", "", ""});
      case 3:
        return new WeatherAttributesProto();
      case 4:
        return new WeatherAttributesProtoBuilder(null);
      case 5:
        return zzk;
      default:
        throw null;
    }
  }
}
