package com.google.android.gms.internal.home;

public final class zzajb extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzajb(byte[] unused) {
    super(zzajc.zze);
  }

  public final zzajb zza(zzajg value) {
    zzB();
    ((zzajc) this.zza).zzb = value;
    return this;
  }

  public final zzajc build() {
    return (zzajc) zzJ();
  }
}
