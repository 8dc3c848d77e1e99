/*
 * Builds an ActivateHubRequestProto starting from its default instance; zza calls zzB before
 * setting the hub and returns the builder for chaining.
 */
package com.google.android.gms.internal.home;

public final class ActivateHubRequestProtoBuilder
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  ActivateHubRequestProtoBuilder(byte[] paramArrayOfByte)
  {
    super(ActivateHubRequestProto.zzf);
  }
  
  public final ActivateHubRequestProtoBuilder zza(HubProto paramValue)
  {
    zzB();
    ((ActivateHubRequestProto)zza).zzd(paramValue);
    return this;
  }
  
  // Not used; always throws.
  private ActivateHubRequestProtoBuilder()
  {
    super(null);
    throw null;
  }
}
