/*
 * Days of the week numbered 1 to 7 after an unspecified 0; toString prints the stored number, so
 * UNRECOGNIZED prints -1 even though its getNumber defers to ProtoEnumHelper.zza().
 */
package com.google.android.gms.internal.home;

/** A day of the week. */
public enum DayOfWeekProto implements ProtoEnum {
  DAY_OF_WEEK_UNSPECIFIED(0),
  MONDAY(1),
  TUESDAY(2),
  WEDNESDAY(3),
  THURSDAY(4),
  FRIDAY(5),
  SATURDAY(6),
  SUNDAY(7),
  UNRECOGNIZED(-1);

  private final int zzb;

  DayOfWeekProto(int number) {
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
  public static DayOfWeekProto zza(int number) {
    for (DayOfWeekProto value : values()) {
      // Skipping UNRECOGNIZED makes -1 return null, like any number outside 0 to 7.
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
