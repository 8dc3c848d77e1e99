package com.google.android.gms.internal.home;

public final class zzall
  extends zzbfc
  implements zzbgs
{
  zzall(byte[] paramArrayOfByte)
  {
    super(zzalm.zzf);
  }
  
  public final zzall zza(zzalk paramValue)
  {
    zzB();
    ((zzalm)zza).zzd(paramValue);
    return this;
  }
  
  // Not used; always throws.
  private zzall()
  {
    super(null);
    throw null;
  }
}
