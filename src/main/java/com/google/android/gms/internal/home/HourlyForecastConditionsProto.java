/*
 * Message of nine int fields and two float fields, two of the ints holding PrecipitationTypeProto
 * numbers that zzd and zzf turn back into constants. The fields are package-visible and written
 * directly by HourlyForecastConditionsProtoBuilder, which zzm starts from the shared default zzo.
 */
package com.google.android.gms.internal.home;

public final class HourlyForecastConditionsProto extends GeneratedMessage implements MessageOrBuilder {
  static final HourlyForecastConditionsProto zzo;
  int zzb;
  int zze;
  int zzf;
  int zzg;
  int zzh;
  int zzi;
  int zzj;
  float zzk;
  float zzl;
  int zzm;
  int zzn;

  static {
    zzo = new HourlyForecastConditionsProto();
    GeneratedMessage.zzap(HourlyForecastConditionsProto.class, zzo);
  }

  private HourlyForecastConditionsProto() {
  }

  public static HourlyForecastConditionsProtoBuilder zzm() {
    return (HourlyForecastConditionsProtoBuilder) zzo.zzak();
  }

  public final int zza() {
    return zzb;
  }

  public final int zzb() {
    return zze;
  }

  public final int zzc() {
    return zzf;
  }

  public final PrecipitationTypeProto zzd() {
    // Scans the constants for one whose number equals zzg, skipping UNRECOGNIZED so its getNumber
    // is never called; with no match, for example an unknown number, UNRECOGNIZED is returned.
    for (PrecipitationTypeProto e : PrecipitationTypeProto.values()) {
      if (!e.name().equals("UNRECOGNIZED") && e.getNumber() == zzg) return e;
    }
    return PrecipitationTypeProto.valueOf("UNRECOGNIZED");
  }

  public final PrecipitationTypeProto zzf() {
    // Same lookup as zzd, applied to zzh.
    for (PrecipitationTypeProto e : PrecipitationTypeProto.values()) {
      if (!e.name().equals("UNRECOGNIZED") && e.getNumber() == zzh) return e;
    }
    return PrecipitationTypeProto.valueOf("UNRECOGNIZED");
  }

  public final int zzg() {
    return zzi;
  }

  public final int zzh() {
    return zzj;
  }

  public final float zzi() {
    return zzk;
  }

  public final float zzj() {
    return zzl;
  }

  public final int zzk() {
    return zzm;
  }

  public final int zzl() {
    return zzn;
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    // Code 3 reaches case 2 and returns the message info that zzaq builds over zzo; codes without
    // a case throw.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzo, "", new Object[0]);
      case 3:
        return new HourlyForecastConditionsProto();
      case 4:
        return new HourlyForecastConditionsProtoBuilder(null);
      case 5:
        return zzo;
      default:
        throw null;
    }
  }
}
