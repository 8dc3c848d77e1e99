/*
 * Chains ListHomeBriefsResponseProto setters: zza passes an Iterable to the message's zzf and zzb
 * passes a string to zzg. Each calls zzB first and returns this. The byte-array constructor, which
 * ignores its argument, is the one that completes.
 */
package com.google.android.gms.internal.home;

public final class ListHomeBriefsResponseProtoBuilder
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  ListHomeBriefsResponseProtoBuilder(byte[] paramArrayOfByte)
  {
    super(ListHomeBriefsResponseProto.zzg);
  }
  
  public final ListHomeBriefsResponseProtoBuilder zza(Iterable paramIterable)
  {
    zzB();
    ((ListHomeBriefsResponseProto)zza).zzf(paramIterable);
    return this;
  }
  
  public final ListHomeBriefsResponseProtoBuilder zzb(String paramString)
  {
    zzB();
    ((ListHomeBriefsResponseProto)zza).zzg(paramString);
    return this;
  }
  
  // Not used; always throws.
  private ListHomeBriefsResponseProtoBuilder()
  {
    super(null);
    throw null;
  }
}
