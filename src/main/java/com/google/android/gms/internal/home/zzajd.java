package com.google.android.gms.internal.home;

public final class zzajd extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzajd(byte[] unused) {
    super(zzaje.zzf);
  }

  public final zzajd zza(String value) {
    zzB();
    ((zzaje) this.zza).zzb = value;
    return this;
  }

  public final zzajd zzb(String value) {
    zzB();
    ((zzaje) this.zza).zze = value;
    return this;
  }

  public final zzaje build() {
    return (zzaje) zzJ();
  }
}
