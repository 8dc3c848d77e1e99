package com.google.android.gms.internal.home;

public final class zzajd extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzajd(byte[] unused) {
    super(DeviceInRoomProto.zzf);
  }

  public final zzajd zza(String value) {
    zzB();
    ((DeviceInRoomProto) this.zza).zzb = value;
    return this;
  }

  public final zzajd zzb(String value) {
    zzB();
    ((DeviceInRoomProto) this.zza).zze = value;
    return this;
  }

  public final DeviceInRoomProto build() {
    return (DeviceInRoomProto) zzJ();
  }
}
