package com.google.android.gms.internal.home;

public final class zzajp extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzajp(byte[] unused) {
    super(zzajr.zzf);
  }

  public final zzajp zza(zzajq value) {
    zzB();
    ((zzajr) this.zza).zzb = value.getNumber();
    return this;
  }

  public final zzajp zzb(String value) {
    zzB();
    ((zzajr) this.zza).zze = value;
    return this;
  }
}
