package com.google.android.gms.internal.home;

public final class zzalt
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzalt(byte[] paramArrayOfByte)
  {
    super(zzalu.zzf);
  }
  
  public final zzalt zza(PlatformTraitIntentProto paramValue)
  {
    zzB();
    ((zzalu)zza).zzd(paramValue);
    return this;
  }
  
  // Not used; always throws.
  private zzalt()
  {
    super(null);
    throw null;
  }
}
