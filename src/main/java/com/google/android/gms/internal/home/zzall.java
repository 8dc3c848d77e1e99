package com.google.android.gms.internal.home;

public final class zzall
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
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
