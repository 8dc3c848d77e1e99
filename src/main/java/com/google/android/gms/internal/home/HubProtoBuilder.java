/*
 * Chained builder for HubProto starting from the shared default zzm; each method calls zzB() and
 * then one package-private HubProto setter on the message in zza, and returns this. Scalar setters
 * overwrite, so the last call wins, while zze appends to the list.
 */
package com.google.android.gms.internal.home;

public final class HubProtoBuilder
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  HubProtoBuilder(byte[] paramArrayOfByte)
  {
    super(HubProto.zzm);
  }
  
  public final HubProtoBuilder zza(String paramString)
  {
    zzB();
    ((HubProto)zza).zzl(paramString);
    return this;
  }
  
  public final HubProtoBuilder zzb(String paramString)
  {
    zzB();
    ((HubProto)zza).zzm(paramString);
    return this;
  }
  
  public final HubProtoBuilder zzc(int paramInt)
  {
    zzB();
    ((HubProto)zza).zzn(paramInt);
    return this;
  }
  
  public final HubProtoBuilder zzd(String paramString)
  {
    zzB();
    ((HubProto)zza).zzo(paramString);
    return this;
  }
  
  public final HubProtoBuilder zze(Iterable paramIterable)
  {
    zzB();
    ((HubProto)zza).zzp(paramIterable);
    return this;
  }
  
  public final HubProtoBuilder zzf(int paramInt)
  {
    zzB();
    ((HubProto)zza).zzq(paramInt);
    return this;
  }
  
  public final HubProtoBuilder zzg(String paramString)
  {
    zzB();
    ((HubProto)zza).zzr(paramString);
    return this;
  }
  
  public final HubProtoBuilder zzh(int paramInt)
  {
    // The only setter here whose HubProto counterpart, zzs, also marks a presence bit.
    zzB();
    ((HubProto)zza).zzs(paramInt);
    return this;
  }
  
  // Not used; always throws.
  private HubProtoBuilder()
  {
    super(null);
    throw null;
  }
}
