package com.google.android.gms.internal.home;

public final class zzalm
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final zzalm zzf = new zzalm();
  private int zzb;
  private zzalk zze;
  
  static
  {
    GeneratedMessage.zzap(zzalm.class, zzf);
  }
  
  private zzalm() {}
  
  public static zzalm zzb(byte[] paramArrayOfByte)
    throws InvalidMessageException
  {
    return (zzalm)GeneratedMessage.zzaz(zzf, paramArrayOfByte);
  }
  
  public static zzall zzc()
  {
    return (zzall)zzf.zzak();
  }
  
  public final zzalk zza()
  {
    zzalk localCurrent = zze;
    zzalk localResult = localCurrent;
    if (localCurrent == null) {
      localResult = zzalk.zzg();
    }
    return localResult;
  }
  
  final void zzd(zzalk paramValue)
  {
    paramValue.getClass();
    zze = paramValue;
    zzb |= 0x1;
  }
  
  // Operation codes: 0 initialized flag, 2 message info, 3 new message, 4 new builder, 5 default instance.
  @Override
  protected final Object zze(int paramInt, Object paramObject1, Object paramObject2)
  {
    switch (paramInt - 1)
    {
    default: 
      throw null;
    case 4: 
      return new zzall(null);
    case 3: 
      return new zzalm();
    case 2: 
      return zzaq(zzf, "", new Object[] { "", "" });
    case 0: 
      return Byte.valueOf((byte)1);
    case 5: 
      return zzf;
    }
  }
}
