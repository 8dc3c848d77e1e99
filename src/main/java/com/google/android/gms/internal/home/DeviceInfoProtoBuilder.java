/*
 * Builds a DeviceInfoProto from the default instance zzg: zza, zzb and zzc each call zzB() before
 * writing fields zzb, zze and zzf respectively, return this for chaining, and build returns the
 * message from zzJ().
 */
package com.google.android.gms.internal.home;

public final class DeviceInfoProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  DeviceInfoProtoBuilder(byte[] unused) {
    super(DeviceInfoProto.zzg);
  }

  public final DeviceInfoProtoBuilder zza(String value) {
    zzB();
    ((DeviceInfoProto) this.zza).zzb = value;
    return this;
  }

  public final DeviceInfoProtoBuilder zzb(String value) {
    zzB();
    ((DeviceInfoProto) this.zza).zze = value;
    return this;
  }

  public final DeviceInfoProtoBuilder zzc(String value) {
    zzB();
    ((DeviceInfoProto) this.zza).zzf = value;
    return this;
  }

  public final DeviceInfoProto build() {
    return (DeviceInfoProto) zzJ();
  }
}
