/*
 * Event message that carries one HomeBriefProto in zze, with its presence in bit 1 of zzb. zzb
 * parses bytes against the default instance zzf, and zzc starts a builder. zza returns the stored
 * brief, or HomeBriefProto.zzg() when none is set.
 */
package com.google.android.gms.internal.home;

public final class HomeBriefGeneratedEventProto
  extends GeneratedMessage
  implements MessageOrBuilder
{
  /**
   * The field initializer runs before the static block below, so zzap is handed an instance rather
   * than null.
   */
  static final HomeBriefGeneratedEventProto zzf = new HomeBriefGeneratedEventProto();
  private int zzb;
  private HomeBriefProto zze;
  
  static
  {
    GeneratedMessage.zzap(HomeBriefGeneratedEventProto.class, zzf);
  }
  
  private HomeBriefGeneratedEventProto() {}
  
  public static HomeBriefGeneratedEventProto zzb(byte[] paramArrayOfByte)
    throws InvalidMessageException
  {
    return (HomeBriefGeneratedEventProto)GeneratedMessage.zzaz(zzf, paramArrayOfByte);
  }
  
  public static HomeBriefGeneratedEventProtoBuilder zzc()
  {
    return (HomeBriefGeneratedEventProtoBuilder)zzf.zzak();
  }
  
  public final HomeBriefProto zza()
  {
    HomeBriefProto localCurrent = zze;
    HomeBriefProto localResult = localCurrent;
    if (localCurrent == null) {
      localResult = HomeBriefProto.zzg();
    }
    return localResult;
  }
  
  final void zzd(HomeBriefProto paramValue)
  {
    // Null input throws here, leaving zze and the bit unchanged.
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
      return new HomeBriefGeneratedEventProtoBuilder(null);
    case 3: 
      return new HomeBriefGeneratedEventProto();
    case 2: 
      return zzaq(zzf, "", new Object[] { "", "" });
    case 0: 
      return Byte.valueOf((byte)1);
    case 5: 
      return zzf;
    }
  }
}
