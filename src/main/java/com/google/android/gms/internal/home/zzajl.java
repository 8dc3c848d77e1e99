package com.google.android.gms.internal.home;

public final class zzajl extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzajl(byte[] unused) {
    super(MoveDevicesToRoomResponseProto.zze);
  }

  public final zzajl zza(Iterable<DeviceInRoomProto> values) {
    zzB();
    MoveDevicesToRoomResponseProto m = (MoveDevicesToRoomResponseProto) this.zza;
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
