/*
 * Enum of hub discovery states, each holding its number; UNRECOGNIZED holds -1.
 */
package com.google.android.gms.internal.home;

public enum HubDiscoveryStatusProto
  implements ProtoEnum
{
  DISCOVERY_STATUS_UNSPECIFIED(0),
  DISCOVERY_STATUS_IN_PROGRESS(1),
  DISCOVERY_STATUS_COMPLETE(2),
  DISCOVERY_STATUS_FAILURE_INTERNAL_ERROR(3),
  UNRECOGNIZED(-1);
  
  private final int zzf;
  
  private HubDiscoveryStatusProto(int paramInt)
  {
    zzf = paramInt;
  }
  
  @Override
  public final int getNumber()
  {
    // UNRECOGNIZED answers with ProtoEnumHelper.zza() rather than its stored -1.
    if (this == UNRECOGNIZED) {
      return ProtoEnumHelper.zza();
    }
    return zzf;
  }
  
  @Override
  public final String toString()
  {
    // Prints the stored number, so UNRECOGNIZED prints -1.
    return Integer.toString(zzf);
  }
}
