/*
 * Builder that appends DeviceInRoomProto entries through zza and returns the finished response
 * from build through zzJ.
 */
package com.google.android.gms.internal.home;

public final class MoveDevicesToRoomResponseProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  MoveDevicesToRoomResponseProtoBuilder(byte[] unused) {
    super(MoveDevicesToRoomResponseProto.zze);
  }

  public final MoveDevicesToRoomResponseProtoBuilder zza(Iterable<DeviceInRoomProto> values) {
    zzB();
    MoveDevicesToRoomResponseProto m = (MoveDevicesToRoomResponseProto) this.zza;
    // Same rule as in the request builder: if zza reports false, the list is first replaced by
    // zzax's result.
    if (!m.zzb.zza()) {
      m.zzb = GeneratedMessage.zzax(m.zzb);
    }
    AbstractProtoMessage.zzae(values, m.zzb);
    return this;
  }

  public final MoveDevicesToRoomResponseProto build() {
    return (MoveDevicesToRoomResponseProto) zzJ();
  }
}
