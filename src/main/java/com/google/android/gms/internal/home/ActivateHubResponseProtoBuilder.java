/*
 * Builds an ActivateHubResponseProto from its default instance; zza calls zzB, then stores the
 * intent on the message and returns this builder for chaining.
 */
package com.google.android.gms.internal.home;

public final class ActivateHubResponseProtoBuilder
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  ActivateHubResponseProtoBuilder(byte[] paramArrayOfByte)
  {
    super(ActivateHubResponseProto.zzf);
  }
  
  public final ActivateHubResponseProtoBuilder zza(PlatformTraitIntentProto paramValue)
  {
    zzB();
    ((ActivateHubResponseProto)zza).zzd(paramValue);
    return this;
  }
  
  // Not used; always throws.
  private ActivateHubResponseProtoBuilder()
  {
    super(null);
    throw null;
  }
}
