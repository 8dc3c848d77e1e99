package com.google.android.gms.internal.home;

public final class zzasu
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final zzasu zzg = new zzasu();
  private DurationMessage zzf;
  private int zze;
  private int zzb;
  
  private zzasu() {}
  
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
      return new zzasu();
    case 4: 
      return new zzass(null);
    case 5: 
      return zzg;
    }
  }
  
  public static zzasu zzc() {
    return zzg;
  }
  
  public final zzast zza() {
    int i = zze;
    zzast result;
    switch (i)
    {
    case 0: 
      result = zzast.UNKNOWN;
      break;
    case 1: 
      result = zzast.SUNRISE;
      break;
    case 2: 
      result = zzast.SUNSET;
      break;
    default: 
      result = null;
    }
    
    return result == null ? zzast.UNRECOGNIZED : result;
  }
  
  static {
    GeneratedMessage.zzap(zzasu.class, zzg);
  }
}
