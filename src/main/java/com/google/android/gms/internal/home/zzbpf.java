package com.google.android.gms.internal.home;

public final class zzbpf extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzbpf(byte[] unused) {
    super(LatLngProto.zzf);
  }

  public final zzbpf zza(double value) {
    zzB();
    ((LatLngProto) this.zza).zzb = value;
    return this;
  }

  public final zzbpf zzb(double value) {
    zzB();
    ((LatLngProto) this.zza).zze = value;
    return this;
  }
}
