package com.google.android.gms.internal.home;

public final class zzajl extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzajl(byte[] unused) {
    super(zzajm.zze);
  }

  public final zzajl zza(Iterable<zzaje> values) {
    zzB();
    zzajm m = (zzajm) this.zza;
    if (!m.zzb.zza()) {
      m.zzb = GeneratedMessage.zzax(m.zzb);
    }
    AbstractProtoMessage.zzae(values, m.zzb);
    return this;
  }

  public final zzajm build() {
    return (zzajm) zzJ();
  }
}
