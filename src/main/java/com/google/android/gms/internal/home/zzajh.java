package com.google.android.gms.internal.home;

public final class zzajh extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzajh(byte[] unused) {
    super(DeviceRemovedEventProto.zze);
  }

  public final zzajh zza(DeviceInfoProto value) {
    zzB();
    ((DeviceRemovedEventProto) this.zza).zzb = value;
    return this;
  }

  public final DeviceRemovedEventProto build() {
    return (DeviceRemovedEventProto) zzJ();
  }
}
