package com.google.android.gms.internal.home;

public final class zzaux extends GeneratedMessageBuilder implements MessageOrBuilder {
  public final zzaux zza(Iterable values) {
    zzB();
    ((VoiceStarterAttributesProto) zza).zzd(values);
    return this;
  }

  zzaux(byte[] bs) {
    super(VoiceStarterAttributesProto.zze);
  }
}
