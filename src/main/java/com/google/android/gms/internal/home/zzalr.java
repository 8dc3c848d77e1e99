package com.google.android.gms.internal.home;

public final class zzalr
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzalr(byte[] paramArrayOfByte)
  {
    super(zzals.zzf);
  }
  
  public final zzalr zza(zzaly paramValue)
  {
    zzB();
    ((zzals)zza).zzd(paramValue);
    return this;
  }
  
  // Not used; always throws.
  private zzalr()
  {
    super(null);
    throw null;
  }
}
