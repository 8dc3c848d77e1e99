package com.google.android.gms.internal.home;

public final class zzall
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzall(byte[] paramArrayOfByte)
  {
    super(HomeBriefGeneratedEventProto.zzf);
  }
  
  public final zzall zza(HomeBriefProto paramValue)
  {
    zzB();
    ((HomeBriefGeneratedEventProto)zza).zzd(paramValue);
    return this;
  }
  
  // Not used; always throws.
  private zzall()
  {
    super(null);
    throw null;
  }
}
