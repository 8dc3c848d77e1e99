/*
 * Holds a string plus one alternative in the slot zze, chosen by the field zzb. Case 4 holds a
 * zzaor, read through the method zzb(), which falls back to zzaor.zza().
 */
package com.google.android.gms.internal.home;

public final class UnsupportedReasonProto
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final UnsupportedReasonProto zzg = new UnsupportedReasonProto();
  private String zzf = "";
  private Object zze;
  private int zzb = 0;
  
  private UnsupportedReasonProto() {}
  
  public final zzaor zzb()
  {
    if (zzb == 4) {
      return (zzaor)zze;
    }
    return zzaor.zza();
  }
  
  // Generated-message hook: 0 initialization flag, 2 schema, 3 new instance, 4 new builder, 5 default instance.
  @Override
  protected final Object zze(int ordinal, Object object1, Object object2)
  {
    int i = ordinal - 1;
    switch (i)
    {
    default: 
      throw null;
    case 0: 
      return Byte.valueOf((byte)1);
    case 2: 
      return zzaq(zzg, "", new Object[] { "", "", "", zzaoz.class, zzaor.class, zzapb.class, zzaky.class });
    case 3: 
      return new UnsupportedReasonProto();
    case 4: 
      return new UnsupportedReasonProtoBuilder(null);
    case 5: 
      return zzg;
    }
  }
  
  public final String zza()
  {
    return zzf;
  }
  
  public final int zzd()
  {
    // Case 0 (nothing set) gives 5, and cases 3 to 6 give 1 to 4; any other case, such as 2, gives
    // 0.
    switch (zzb)
    {
    case 0: 
      return 5;
    case 3: 
      return 1;
    case 4: 
      return 2;
    case 5: 
      return 3;
    case 6: 
      return 4;
    }
    return 0;
  }
  
  static {
    GeneratedMessage.zzap(UnsupportedReasonProto.class, zzg);
  }
}
