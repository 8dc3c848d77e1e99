/*
 * A message holding one HubProto field: the static default zzf is registered at class load, zzb
 * parses bytes against it and zzc starts a builder from it. zza reads the hub, giving HubProto's
 * default when unset, and zzd sets it and marks bit 0x1 of the zzb field.
 */
package com.google.android.gms.internal.home;

public final class ActivateHubRequestProto
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final ActivateHubRequestProto zzf = new ActivateHubRequestProto();
  private int zzb;
  private HubProto zze;
  
  static
  {
    GeneratedMessage.zzap(ActivateHubRequestProto.class, zzf);
  }
  
  private ActivateHubRequestProto() {}
  
  public static ActivateHubRequestProto zzb(byte[] paramArrayOfByte)
    throws InvalidMessageException
  {
    return (ActivateHubRequestProto)GeneratedMessage.zzaz(zzf, paramArrayOfByte);
  }
  
  public static ActivateHubRequestProtoBuilder zzc()
  {
    return (ActivateHubRequestProtoBuilder)zzf.zzak();
  }
  
  public final HubProto zza()
  {
    HubProto localCurrent = zze;
    HubProto localResult = localCurrent;
    if (localCurrent == null) {
      localResult = HubProto.zzk();
    }
    return localResult;
  }
  
  final void zzd(HubProto paramValue)
  {
    // getClass throws on a null hub before any field changes.
    paramValue.getClass();
    zze = paramValue;
    zzb |= 0x1;
  }
  
  // Operation codes: 0 initialized flag, 2 message info, 3 new message, 4 new builder, 5 default instance.
  @Override
  protected final Object zze(int paramInt, Object paramObject1, Object paramObject2)
  {
    // paramInt is reduced by one first, so paramInt 5 reaches case 4 and returns a new builder;
    // unknown codes throw.
    switch (paramInt - 1)
    {
    default: 
      throw null;
    case 4: 
      return new ActivateHubRequestProtoBuilder(null);
    case 3: 
      return new ActivateHubRequestProto();
    case 2: 
      return zzaq(zzf, "", new Object[] { "", "" });
    case 0: 
      return Byte.valueOf((byte)1);
    case 5: 
      return zzf;
    }
  }
}
