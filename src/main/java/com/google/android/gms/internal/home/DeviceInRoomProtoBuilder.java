/*
 * Builds a DeviceInRoomProto from its default instance zzf; zza and zzb call zzB() before writing
 * the message's zzb and zze fields directly, and build returns the message from zzJ().
 */
package com.google.android.gms.internal.home;

public final class DeviceInRoomProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  DeviceInRoomProtoBuilder(byte[] unused) {
    super(DeviceInRoomProto.zzf);
  }

  public final DeviceInRoomProtoBuilder zza(String value) {
    zzB();
    ((DeviceInRoomProto) this.zza).zzb = value;
    return this;
  }

  public final DeviceInRoomProtoBuilder zzb(String value) {
    zzB();
    ((DeviceInRoomProto) this.zza).zze = value;
    return this;
  }

  public final DeviceInRoomProto build() {
    return (DeviceInRoomProto) zzJ();
  }
}
