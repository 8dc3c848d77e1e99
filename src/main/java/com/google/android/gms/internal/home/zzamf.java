/*
 * Message type built through zzame, holding three longs and an int. Getters expose the three
 * longs, and zzd returns the registered default instance, whose longs read as 0.
 */
package com.google.android.gms.internal.home;

public final class zzamf
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final zzamf zzi = new zzamf();
  private int zzb;
  private long zze;
  private long zzf;
  private long zzg;
  private int zzh;
  
  static
  {
    GeneratedMessage.zzap(zzamf.class, zzi);
  }
  
  private zzamf() {}
  
  // Operation codes: 0 initialized flag, 2 message info, 3 new message, 4 new builder, 5 default instance.
  @Override
  protected final Object zze(int paramInt, Object paramObject1, Object paramObject2)
  {
    // The code is shifted down by one, so passing 6 gives case 5 and returns zzi itself rather
    // than a copy.
    switch (paramInt - 1)
    {
    default: 
      throw null;
    case 4: 
      return new zzame(null);
    case 3: 
      return new zzamf();
    case 2: 
      return zzaq(zzi, "", new Object[] { "", "", "", "", "" });
    case 0: 
      return Byte.valueOf((byte)1);
    case 5: 
      return zzi;
    }
  }
  
  /**
   * Returns the shared registered default, not a new message, so callers must not treat it as
   * their own instance.
   */
  public static zzamf zzd()
  {
    return zzi;
  }
  
  public final long zza()
  {
    return zze;
  }
  
  public final long zzb()
  {
    return zzf;
  }
  
  public final long zzc()
  {
    return zzg;
  }
}
