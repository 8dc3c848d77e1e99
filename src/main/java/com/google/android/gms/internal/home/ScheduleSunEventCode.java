/*
 * Sun events as protocol enum values numbered 0 to 2, plus UNRECOGNIZED stored as -1.
 */
package com.google.android.gms.internal.home;

public enum ScheduleSunEventCode
  implements ProtoEnum
{
  UNKNOWN(0),  SUNRISE(1),  SUNSET(2),  UNRECOGNIZED(-1);
  
  private final int zze;
  
  private ScheduleSunEventCode(int paramInt1) {
    zze = paramInt1;
  }
  
  @Override
  public final int getNumber()
  {
    if (this == UNRECOGNIZED) {
      return ProtoEnumHelper.zza();
    }
    return zze;
  }
  
  @Override
  public final String toString() {
    // Prints the stored number, so SUNSET gives "2" and UNRECOGNIZED gives "-1", whereas getNumber
    // defers to ProtoEnumHelper for UNRECOGNIZED.
    return Integer.toString(zze);
  }
}
