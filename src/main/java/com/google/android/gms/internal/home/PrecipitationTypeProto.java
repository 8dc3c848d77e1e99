/*
 * Enum with wire numbers 0 to 4 plus UNRECOGNIZED, whose getNumber throws through
 * ProtoEnumHelper.zza.
 */
package com.google.android.gms.internal.home;

/** A kind of precipitation. */
public enum PrecipitationTypeProto implements ProtoEnum {
  PRECIPITATION_TYPE_UNSPECIFIED(0),
  PRECIPITATION_TYPE_NONE(1),
  PRECIPITATION_TYPE_RAIN(2),
  PRECIPITATION_TYPE_SNOW(3),
  PRECIPITATION_TYPE_RAIN_AND_SNOW(4),
  UNRECOGNIZED(-1);

  private final int zzb;

  PrecipitationTypeProto(int number) {
    this.zzb = number;
  }

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      return ProtoEnumHelper.zza();
    }
    return zzb;
  }

  /** The value with this number, or null. */
  public static PrecipitationTypeProto zza(int number) {
    // Linear scan that skips UNRECOGNIZED, so zza(-1) is null, as is zza(9); zza(3) returns
    // PRECIPITATION_TYPE_SNOW.
    for (PrecipitationTypeProto value : values()) {
      if (value != UNRECOGNIZED && value.zzb == number) {
        return value;
      }
    }
    return null;
  }

  @Override
  public final String toString() {
    // Prints the stored number, so UNRECOGNIZED shows -1 even though getNumber throws for it.
    return Integer.toString(zzb);
  }
}
