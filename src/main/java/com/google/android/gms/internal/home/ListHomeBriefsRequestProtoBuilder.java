/*
 * Chains ListHomeBriefsRequestProto setters: zza forwards an int to the message's zzf and zzb
 * forwards a string to its zzg. Each calls zzB first and returns this. The byte-array constructor
 * ignores its argument.
 */
package com.google.android.gms.internal.home;

public final class ListHomeBriefsRequestProtoBuilder
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  ListHomeBriefsRequestProtoBuilder(byte[] paramArrayOfByte)
  {
    super(ListHomeBriefsRequestProto.zzg);
  }
  
  public final ListHomeBriefsRequestProtoBuilder zza(int paramInt)
  {
    zzB();
    ((ListHomeBriefsRequestProto)zza).zzf(paramInt);
    return this;
  }
  
  public final ListHomeBriefsRequestProtoBuilder zzb(String paramString)
  {
    zzB();
    ((ListHomeBriefsRequestProto)zza).zzg(paramString);
    return this;
  }
  
  // Not used; always throws.
  private ListHomeBriefsRequestProtoBuilder()
  {
    super(null);
    throw null;
  }
}
