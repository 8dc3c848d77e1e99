package com.google.android.gms.internal.home;

public final class zzalp
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzalp(byte[] paramArrayOfByte)
  {
    super(ListHomeBriefsResponseProto.zzg);
  }
  
  public final zzalp zza(Iterable paramIterable)
  {
    zzB();
    ((ListHomeBriefsResponseProto)zza).zzf(paramIterable);
    return this;
  }
  
  public final zzalp zzb(String paramString)
  {
    zzB();
    ((ListHomeBriefsResponseProto)zza).zzg(paramString);
    return this;
  }
  
  // Not used; always throws.
  private zzalp()
  {
    super(null);
    throw null;
  }
}
