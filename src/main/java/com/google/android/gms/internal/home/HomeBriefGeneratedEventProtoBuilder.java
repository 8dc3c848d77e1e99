/*
 * Builds this event: zza calls zzB, passes the HomeBriefProto to zzd on the message in zza, and
 * returns this so further calls can chain.
 */
package com.google.android.gms.internal.home;

public final class HomeBriefGeneratedEventProtoBuilder
  extends GeneratedMessageBuilder
  implements MessageOrBuilder
{
  HomeBriefGeneratedEventProtoBuilder(byte[] paramArrayOfByte)
  {
    super(HomeBriefGeneratedEventProto.zzf);
  }
  
  public final HomeBriefGeneratedEventProtoBuilder zza(HomeBriefProto paramValue)
  {
    zzB();
    ((HomeBriefGeneratedEventProto)zza).zzd(paramValue);
    return this;
  }
  
  // Not used; always throws.
  private HomeBriefGeneratedEventProtoBuilder()
  {
    super(null);
    throw null;
  }
}
