package com.google.android.gms.internal.home;

public final class zzalp
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzalp(byte[] paramArrayOfByte)
  {
    super(zzalq.zzg);
  }
  
  public final zzalp zza(Iterable paramIterable)
  {
    zzB();
    ((zzalq)zza).zzf(paramIterable);
    return this;
  }
  
  public final zzalp zzb(String paramString)
  {
    zzB();
    ((zzalq)zza).zzg(paramString);
    return this;
  }
  
  // Not used; always throws.
  private zzalp()
  {
    super(null);
    throw null;
  }
}
