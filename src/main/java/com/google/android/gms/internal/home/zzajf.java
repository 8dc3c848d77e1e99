package com.google.android.gms.internal.home;

public final class zzajf extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzajf(byte[] unused) {
    super(zzajg.zzg);
  }

  public final zzajf zza(String value) {
    zzB();
    ((zzajg) this.zza).zzb = value;
    return this;
  }

  public final zzajf zzb(String value) {
    zzB();
    ((zzajg) this.zza).zze = value;
    return this;
  }

  public final zzajf zzc(String value) {
    zzB();
    ((zzajg) this.zza).zzf = value;
    return this;
  }

  public final zzajg build() {
    return (zzajg) zzJ();
  }
}
