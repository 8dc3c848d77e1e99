package com.google.android.gms.internal.home;

public final class zzajb extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzajb(byte[] unused) {
    super(DeviceAddedEventProto.zze);
  }

  public final zzajb zza(DeviceInfoProto value) {
    zzB();
    ((DeviceAddedEventProto) this.zza).zzb = value;
    return this;
  }

  public final DeviceAddedEventProto build() {
    return (DeviceAddedEventProto) zzJ();
  }
}
