package com.google.android.gms.internal.home;

public final class zzalx
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  zzalx(byte[] paramArrayOfByte)
  {
    super(zzaly.zzm);
  }
  
  public final zzalx zza(String paramString)
  {
    zzB();
    ((zzaly)zza).zzl(paramString);
    return this;
  }
  
  public final zzalx zzb(String paramString)
  {
    zzB();
    ((zzaly)zza).zzm(paramString);
    return this;
  }
  
  public final zzalx zzc(int paramInt)
  {
    zzB();
    ((zzaly)zza).zzn(paramInt);
    return this;
  }
  
  public final zzalx zzd(String paramString)
  {
    zzB();
    ((zzaly)zza).zzo(paramString);
    return this;
  }
  
  public final zzalx zze(Iterable paramIterable)
  {
    zzB();
    ((zzaly)zza).zzp(paramIterable);
    return this;
  }
  
  public final zzalx zzf(int paramInt)
  {
    zzB();
    ((zzaly)zza).zzq(paramInt);
    return this;
  }
  
  public final zzalx zzg(String paramString)
  {
    zzB();
    ((zzaly)zza).zzr(paramString);
    return this;
  }
  
  public final zzalx zzh(int paramInt)
  {
    zzB();
    ((zzaly)zza).zzs(paramInt);
    return this;
  }
  
  // Not used; always throws.
  private zzalx()
  {
    super(null);
    throw null;
  }
}
