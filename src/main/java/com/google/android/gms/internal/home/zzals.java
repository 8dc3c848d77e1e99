package com.google.android.gms.internal.home;

public final class zzals
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final zzals zzf = new zzals();
  private int zzb;
  private zzaly zze;
  
  static
  {
    GeneratedMessage.zzap(zzals.class, zzf);
  }
  
  private zzals() {}
  
  public static zzals zzb(byte[] paramArrayOfByte)
    throws InvalidMessageException
  {
    return (zzals)GeneratedMessage.zzaz(zzf, paramArrayOfByte);
  }
  
  public static zzalr zzc()
  {
    return (zzalr)zzf.zzak();
  }
  
  public final zzaly zza()
  {
    zzaly localCurrent = zze;
    zzaly localResult = localCurrent;
    if (localCurrent == null) {
      localResult = zzaly.zzk();
    }
    return localResult;
  }
  
  final void zzd(zzaly paramValue)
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
      return new zzalr(null);
    case 3: 
      return new zzals();
    case 2: 
      return zzaq(zzf, "", new Object[] { "", "" });
    case 0: 
      return Byte.valueOf((byte)1);
    case 5: 
      return zzf;
    }
  }
}
