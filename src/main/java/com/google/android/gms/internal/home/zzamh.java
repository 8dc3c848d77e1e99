/*
 * Message type built through zzamg, holding a string and two ints. Getters return the stored
 * values, and zzd returns the shared default, which reports an empty string and zeros.
 */
package com.google.android.gms.internal.home;

public final class zzamh
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final zzamh zzh = new zzamh();
  private int zzb;
  private int zzf;
  private int zzg;
  /**
   * Initialized non-null, so zza on an untouched instance returns an empty string rather than
   * null.
   */
  private String zze = "";
  
  static
  {
    GeneratedMessage.zzap(zzamh.class, zzh);
  }
  
  private zzamh() {}
  
  // Operation codes: 0 initialized flag, 2 message info, 3 new message, 4 new builder, 5 default instance.
  @Override
  protected final Object zze(int paramInt, Object paramObject1, Object paramObject2)
  {
    // Because one is subtracted, passing 1 reaches case 0 and returns the byte 1. An unlisted code
    // such as 2 throws a NullPointerException.
    switch (paramInt - 1)
    {
    default: 
      throw null;
    case 4: 
      return new zzamg(null);
    case 3: 
      return new zzamh();
    case 2: 
      return zzaq(zzh, "", new Object[] { "", "", "", "" });
    case 0: 
      return Byte.valueOf((byte)1);
    case 5: 
      return zzh;
    }
  }
  
  public static zzamh zzd()
  {
    return zzh;
  }
  
  public final String zza()
  {
    return zze;
  }
  
  public final int zzb()
  {
    return zzf;
  }
  
  public final int zzc()
  {
    return zzg;
  }
}
