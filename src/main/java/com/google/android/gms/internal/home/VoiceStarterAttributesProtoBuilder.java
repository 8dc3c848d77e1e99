/*
 * Builds VoiceStarterAttributesProto messages from the default instance zze. zza calls zzB() and
 * then appends the given values through the message's zzd.
 */
package com.google.android.gms.internal.home;

public final class VoiceStarterAttributesProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  public final VoiceStarterAttributesProtoBuilder zza(Iterable values) {
    zzB();
    ((VoiceStarterAttributesProto) zza).zzd(values);
    return this;
  }

  VoiceStarterAttributesProtoBuilder(byte[] bs) {
    super(VoiceStarterAttributesProto.zze);
  }
}
