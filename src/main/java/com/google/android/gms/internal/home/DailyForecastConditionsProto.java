/*
 * Holds seven ints, one float and two precipitation types as raw numbers in package-private fields
 * that the builder writes directly. The public getters read them back under shifted names: zzb
 * reads field zze, and zzf reads zzh.
 */
package com.google.android.gms.internal.home;

public final class DailyForecastConditionsProto extends GeneratedMessage implements MessageOrBuilder {
  static final DailyForecastConditionsProto zzn;
  int zzb;
  int zze;
  int zzf;
  int zzg;
  int zzh;
  int zzi;
  int zzj;
  int zzk;
  float zzl;
  int zzm;

  static {
    zzn = new DailyForecastConditionsProto();
    GeneratedMessage.zzap(DailyForecastConditionsProto.class, zzn);
  }

  private DailyForecastConditionsProto() {
  }

  public static DailyForecastConditionsProtoBuilder zzl() {
    return (DailyForecastConditionsProtoBuilder) zzn.zzak();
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

  public final int zzd() {
    return zzg;
  }

  public final PrecipitationTypeProto zzf() {
    for (PrecipitationTypeProto e : PrecipitationTypeProto.values()) {
      // Checking the name first means getNumber is never called on UNRECOGNIZED. A stored number
      // that no other constant has falls through to UNRECOGNIZED below.
      if (!e.name().equals("UNRECOGNIZED") && e.getNumber() == zzh) return e;
    }
    return PrecipitationTypeProto.valueOf("UNRECOGNIZED");
  }

  public final PrecipitationTypeProto zzg() {
    for (PrecipitationTypeProto e : PrecipitationTypeProto.values()) {
      if (!e.name().equals("UNRECOGNIZED") && e.getNumber() == zzi) return e;
    }
    return PrecipitationTypeProto.valueOf("UNRECOGNIZED");
  }

  public final int zzh() {
    return zzj;
  }

  public final int zzi() {
    return zzk;
  }

  public final float zzj() {
    return zzl;
  }

  public final int zzk() {
    return zzm;
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzn, "", new Object[0]);
      case 3:
        return new DailyForecastConditionsProto();
      case 4:
        return new DailyForecastConditionsProtoBuilder(null);
      case 5:
        return zzn;
      default:
        // Method id 2 and ids outside 1 to 6 throw a NullPointerException.
        throw null;
    }
  }
}
