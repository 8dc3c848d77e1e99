package com.google.android.gms.internal.home;

public final class zzbph extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzbph(byte[] unused) {
    super(zzbpi.zzg);
  }

  public final zzbph zza(String value) {
    zzB();
    ((zzbpi) this.zza).zzb = value;
    return this;
  }

  public final zzbph zzb(long value) {
    zzB();
    ((zzbpi) this.zza).zze = value;
    return this;
  }

  public final zzbph zzc(int value) {
    zzB();
    ((zzbpi) this.zza).zzf = value;
    return this;
  }
}
