package com.google.android.gms.internal.home;

public final class zzauy extends GeneratedMessageBuilder implements MessageOrBuilder {
  public final zzauy zza(String value) {
    zzB();
    ((OkGoogleEventProto) zza).zzd(value);
    return this;
  }

  zzauy(byte[] bs) {
    super(OkGoogleEventProto.zze);
  }
}
