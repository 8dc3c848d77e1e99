/*
 * Months numbered 1 to 12, with 0 for unspecified and UNRECOGNIZED at -1. zza maps a number back
 * to its value.
 */
package com.google.android.gms.internal.home;

/** A month of the year. */
public enum MonthProto implements ProtoEnum {
  MONTH_UNSPECIFIED(0),
  JANUARY(1),
  FEBRUARY(2),
  MARCH(3),
  APRIL(4),
  MAY(5),
  JUNE(6),
  JULY(7),
  AUGUST(8),
  SEPTEMBER(9),
  OCTOBER(10),
  NOVEMBER(11),
  DECEMBER(12),
  UNRECOGNIZED(-1);

  private final int zzb;

  MonthProto(int number) {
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
  public static MonthProto zza(int number) {
    for (MonthProto value : values()) {
      // Skipping UNRECOGNIZED makes zza(-1) return null rather than UNRECOGNIZED. zza(13) also
      // returns null, while zza(3) returns MARCH.
      if (value != UNRECOGNIZED && value.zzb == number) {
        return value;
      }
    }
    return null;
  }

  @Override
  public final String toString() {
    return Integer.toString(zzb);
  }
}
