package com.google.android.gms.internal.home;

public final class zzalv
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzalv(byte[] paramArrayOfByte)
  {
    super(zzalz.zzg);
  }
  
  public final zzalv zza(Iterable paramIterable)
  {
    zzB();
    ((zzalz)zza).zzg(paramIterable);
    return this;
  }
  
  public final zzalv zzb(zzalw paramStatus)
  {
    zzB();
    ((zzalz)zza).zzh(paramStatus);
    return this;
  }
  
  public final zzalv zzc(long paramLong)
  {
    zzB();
    ((zzalz)zza).zzi(paramLong);
    return this;
  }
  
  // Not used; always throws.
  private zzalv()
  {
    super(null);
    throw null;
  }
}
