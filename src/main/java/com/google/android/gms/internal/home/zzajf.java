package com.google.android.gms.internal.home;

public final class zzajf extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzajf(byte[] unused) {
    super(DeviceInfoProto.zzg);
  }

  public final zzajf zza(String value) {
    zzB();
    ((DeviceInfoProto) this.zza).zzb = value;
    return this;
  }

  public final zzajf zzb(String value) {
    zzB();
    ((DeviceInfoProto) this.zza).zze = value;
    return this;
  }

  public final zzajf zzc(String value) {
    zzB();
    ((DeviceInfoProto) this.zza).zzf = value;
    return this;
  }

  public final DeviceInfoProto build() {
    return (DeviceInfoProto) zzJ();
  }
}
