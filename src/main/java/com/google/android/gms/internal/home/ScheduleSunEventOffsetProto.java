/*
 * Message pairing a sun event code, stored as the raw int zze, with a DurationMessage offset held
 * in zzf. zza turns the int into a ScheduleSunEventCode, and zzb falls back to
 * DurationMessage.zzh() while no duration is held. The shared default zzg is created by its field
 * initializer, which runs before the static block registers it with GeneratedMessage.
 */
package com.google.android.gms.internal.home;

public final class ScheduleSunEventOffsetProto
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final ScheduleSunEventOffsetProto zzg = new ScheduleSunEventOffsetProto();
  private DurationMessage zzf;
  private int zze;
  private int zzb;
  
  private ScheduleSunEventOffsetProto() {}
  
  public final DurationMessage zzb()
  {
    DurationMessage current = zzf;return current == null ? DurationMessage.zzh() : current;
  }
  
  // Generated-message hook: 0 initialization flag, 2 schema, 3 new instance, 4 new builder, 5 default instance.
  @Override
  protected final Object zze(int ordinal, Object object1, Object object2) {
    int i = ordinal - 1;
    switch (i)
    {
    default: 
      throw null;
    case 0: 
      return Byte.valueOf((byte)1);
    case 2: 
      return zzaq(zzg, "", new Object[] { "", "", "" });
    case 3: 
      return new ScheduleSunEventOffsetProto();
    case 4: 
      return new ScheduleSunEventOffsetProtoBuilder(null);
    case 5: 
      return zzg;
    }
  }
  
  public static ScheduleSunEventOffsetProto zzc() {
    return zzg;
  }
  
  /**
   * Maps 0, 1 and 2 to their codes. Any other stored number, say 7, falls to the default branch
   * and is returned as UNRECOGNIZED rather than null.
   */
  public final ScheduleSunEventCode zza() {
    int i = zze;
    ScheduleSunEventCode result;
    switch (i)
    {
    case 0: 
      result = ScheduleSunEventCode.UNKNOWN;
      break;
    case 1: 
      result = ScheduleSunEventCode.SUNRISE;
      break;
    case 2: 
      result = ScheduleSunEventCode.SUNSET;
      break;
    default: 
      result = null;
    }
    
    return result == null ? ScheduleSunEventCode.UNRECOGNIZED : result;
  }
  
  static {
    GeneratedMessage.zzap(ScheduleSunEventOffsetProto.class, zzg);
  }
}
