/*
 * Builds a DeviceAddedEventProto from the default instance; zza calls zzB() before writing the
 * info straight into the message's package-private field, and build returns the message from
 * zzJ().
 */
package com.google.android.gms.internal.home;

public final class DeviceAddedEventProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  DeviceAddedEventProtoBuilder(byte[] unused) {
    super(DeviceAddedEventProto.zze);
  }

  public final DeviceAddedEventProtoBuilder zza(DeviceInfoProto value) {
    zzB();
    ((DeviceAddedEventProto) this.zza).zzb = value;
    return this;
  }

  public final DeviceAddedEventProto build() {
    return (DeviceAddedEventProto) zzJ();
  }
}
