package com.google.android.gms.internal.home;

public final class zzajh extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzajh(byte[] unused) {
    super(zzaji.zze);
  }

  public final zzajh zza(zzajg value) {
    zzB();
    ((zzaji) this.zza).zzb = value;
    return this;
  }

  public final zzaji build() {
    return (zzaji) zzJ();
  }
}
