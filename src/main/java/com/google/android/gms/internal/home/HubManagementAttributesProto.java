/*
 * Message with a repeated field whose message info names HubProto, a discovery status kept as an
 * int, and a long. HubManagementAttributesProtoBuilder fills it through the package-private zzg,
 * zzh and zzi, zzd parses one from bytes, and zzb turns the stored int back into a
 * HubDiscoveryStatusProto. The static block registers the type with the runtime and makes a second
 * registration for extension number 83.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class HubManagementAttributesProto
  extends GeneratedMessage
  implements MessageOrBuilder
{
  static final HubManagementAttributesProto zzg = new HubManagementAttributesProto();
  private int zze;
  private long zzf;
  private RepeatedFieldList zzb = zzaw();
  
  static
  {
    GeneratedMessage.zzap(HubManagementAttributesProto.class, zzg);
    // Runs once at class load, after zzap, passing TraitExtensionHost.zza(), this default instance
    // in both message positions, number 83 and FieldType.MESSAGE.
    GeneratedMessage.zzar(TraitExtensionHost.zza(), zzg, zzg, null, 83, FieldType.MESSAGE, HubManagementAttributesProto.class);
  }
  
  private HubManagementAttributesProto() {}
  
  public static HubManagementAttributesProto zzd(byte[] paramArrayOfByte)
    throws InvalidMessageException
  {
    // Hands the default instance zzg and the bytes to zzaz and casts the result.
    return (HubManagementAttributesProto)GeneratedMessage.zzaz(zzg, paramArrayOfByte);
  }
  
  public static HubManagementAttributesProtoBuilder zzf()
  {
    return (HubManagementAttributesProtoBuilder)zzg.zzak();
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
      return new HubManagementAttributesProtoBuilder(null);
    case 3: 
      return new HubManagementAttributesProto();
    case 2: 
      return zzaq(zzg, "", new Object[] { "", HubProto.class, "", "" });
    case 0: 
      return Byte.valueOf((byte)1);
    case 5: 
      return zzg;
    }
  }
  
  final void zzg(Iterable paramIterable)
  {
    RepeatedFieldList localList = zzb;
    // When zza() is false the list is first swapped for zzax's result, so zzae appends into the
    // replacement.
    if (!localList.zza()) {
      zzb = GeneratedMessage.zzax(localList);
    }
    AbstractProtoMessage.zzae(paramIterable, zzb);
  }
  
  final void zzh(HubDiscoveryStatusProto paramStatus)
  {
    // Stores only the number; for UNRECOGNIZED that is whatever ProtoEnumHelper.zza() returns.
    zze = paramStatus.getNumber();
  }
  
  public final List zza()
  {
    return zzb;
  }
  
  public final HubDiscoveryStatusProto zzb()
  {
    int i = zze;
    HubDiscoveryStatusProto localStatus;
    // Maps 0 to 3 to their constants and any other value to UNRECOGNIZED; for example zze = 2
    // gives DISCOVERY_STATUS_COMPLETE and zze = 9 gives UNRECOGNIZED.
    if (i != 0)
    {
      if (i != 1)
      {
        if (i == 2) {
          localStatus = HubDiscoveryStatusProto.DISCOVERY_STATUS_COMPLETE;
        } else if (i == 3) {
          localStatus = HubDiscoveryStatusProto.DISCOVERY_STATUS_FAILURE_INTERNAL_ERROR;
        } else {
          localStatus = null;
        }
      }
      else {
        localStatus = HubDiscoveryStatusProto.DISCOVERY_STATUS_IN_PROGRESS;
      }
    }
    else {
      localStatus = HubDiscoveryStatusProto.DISCOVERY_STATUS_UNSPECIFIED;
    }
    if (localStatus == null) {
      localStatus = HubDiscoveryStatusProto.UNRECOGNIZED;
    }
    return localStatus;
  }
  
  public final long zzc()
  {
    return zzf;
  }
  
  final void zzi(long paramLong)
  {
    zzf = paramLong;
  }
}
