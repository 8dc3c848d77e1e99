/*
 * A message holding one PlatformTraitIntentProto field: its static default zzf is registered at
 * class load, parsing through zzb and builders through zzc start from it. zza returns the intent,
 * or PlatformTraitIntentProto's default when none is set, and zzd stores it and sets bit 0x1 of
 * the zzb field.
 */
package com.google.android.gms.internal.home;

public final class ActivateHubResponseProto
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final ActivateHubResponseProto zzf = new ActivateHubResponseProto();
  private int zzb;
  private PlatformTraitIntentProto zze;
  
  static
  {
    GeneratedMessage.zzap(ActivateHubResponseProto.class, zzf);
  }
  
  private ActivateHubResponseProto() {}
  
  public static ActivateHubResponseProto zzb(byte[] paramArrayOfByte)
    throws InvalidMessageException
  {
    return (ActivateHubResponseProto)GeneratedMessage.zzaz(zzf, paramArrayOfByte);
  }
  
  public static ActivateHubResponseProtoBuilder zzc()
  {
    return (ActivateHubResponseProtoBuilder)zzf.zzak();
  }
  
  public final PlatformTraitIntentProto zza()
  {
    PlatformTraitIntentProto localCurrent = zze;
    PlatformTraitIntentProto localResult = localCurrent;
    if (localCurrent == null) {
      localResult = PlatformTraitIntentProto.zzc();
    }
    return localResult;
  }
  
  final void zzd(PlatformTraitIntentProto paramValue)
  {
    // getClass throws on a null intent before the field or its bit is touched.
    paramValue.getClass();
    zze = paramValue;
    zzb |= 0x1;
  }
  
  // Operation codes: 0 initialized flag, 2 message info, 3 new message, 4 new builder, 5 default instance.
  @Override
  protected final Object zze(int paramInt, Object paramObject1, Object paramObject2)
  {
    // paramInt is reduced by one first, so paramInt 4 reaches case 3 and returns a new empty
    // message; unknown codes throw.
    switch (paramInt - 1)
    {
    default: 
      throw null;
    case 4: 
      return new ActivateHubResponseProtoBuilder(null);
    case 3: 
      return new ActivateHubResponseProto();
    case 2: 
      return zzaq(zzf, "", new Object[] { "", "" });
    case 0: 
      return Byte.valueOf((byte)1);
    case 5: 
      return zzf;
    }
  }
}
