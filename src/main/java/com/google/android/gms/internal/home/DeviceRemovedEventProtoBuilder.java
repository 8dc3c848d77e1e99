/*
 * Sets the DeviceInfoProto of a DeviceRemovedEventProto and returns the result through build.
 */
package com.google.android.gms.internal.home;

public final class DeviceRemovedEventProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  DeviceRemovedEventProtoBuilder(byte[] unused) {
    super(DeviceRemovedEventProto.zze);
  }

  public final DeviceRemovedEventProtoBuilder zza(DeviceInfoProto value) {
    // zzB runs before the field is written, as in every setter here.
    zzB();
    ((DeviceRemovedEventProto) this.zza).zzb = value;
    return this;
  }

  public final DeviceRemovedEventProto build() {
    return (DeviceRemovedEventProto) zzJ();
  }
}
