package com.google.android.gms.internal.home;

public final class zzbpf extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzbpf(byte[] unused) {
    super(zzbpg.zzf);
  }

  public final zzbpf zza(double value) {
    zzB();
    ((zzbpg) this.zza).zzb = value;
    return this;
  }

  public final zzbpf zzb(double value) {
    zzB();
    ((zzbpg) this.zza).zze = value;
    return this;
  }
}
