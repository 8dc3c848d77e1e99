package com.google.android.gms.internal.home;

public final class zzaln
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzaln(byte[] paramArrayOfByte)
  {
    super(ListHomeBriefsRequestProto.zzg);
  }
  
  public final zzaln zza(int paramInt)
  {
    zzB();
    ((ListHomeBriefsRequestProto)zza).zzf(paramInt);
    return this;
  }
  
  public final zzaln zzb(String paramString)
  {
    zzB();
    ((ListHomeBriefsRequestProto)zza).zzg(paramString);
    return this;
  }
  
  // Not used; always throws.
  private zzaln()
  {
    super(null);
    throw null;
  }
}
