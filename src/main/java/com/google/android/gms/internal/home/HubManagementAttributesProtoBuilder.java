/*
 * Chained builder for HubManagementAttributesProto, starting from its default zzg; each setter
 * calls zzB() and then the matching package-private setter of the message in zza, and returns
 * this.
 */
package com.google.android.gms.internal.home;

public final class HubManagementAttributesProtoBuilder
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  HubManagementAttributesProtoBuilder(byte[] paramArrayOfByte)
  {
    super(HubManagementAttributesProto.zzg);
  }
  
  /**
   * Appends the items to the message's list rather than replacing it, so two calls keep both
   * batches.
   */
  public final HubManagementAttributesProtoBuilder zza(Iterable paramIterable)
  {
    zzB();
    ((HubManagementAttributesProto)zza).zzg(paramIterable);
    return this;
  }
  
  public final HubManagementAttributesProtoBuilder zzb(HubDiscoveryStatusProto paramStatus)
  {
    zzB();
    ((HubManagementAttributesProto)zza).zzh(paramStatus);
    return this;
  }
  
  public final HubManagementAttributesProtoBuilder zzc(long paramLong)
  {
    zzB();
    ((HubManagementAttributesProto)zza).zzi(paramLong);
    return this;
  }
  
  // Not used; always throws.
  private HubManagementAttributesProtoBuilder()
  {
    super(null);
    throw null;
  }
}
