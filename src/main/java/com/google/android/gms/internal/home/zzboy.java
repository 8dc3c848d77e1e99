package com.google.android.gms.internal.home;

public final class zzboy extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzboy(byte[] unused) {
    super(zzboz.zzf);
  }

  public final zzboy zza(int value) {
    zzB();
    ((zzboz) this.zza).zzb = value;
    return this;
  }

  public final zzboy zzb(String value) {
    zzB();
    ((zzboz) this.zza).zze = value;
    return this;
  }
}
