/*
 * Builder for the move request: zza sets the string field, zzb appends device ids, and build
 * returns the message obtained from zzJ.
 */
package com.google.android.gms.internal.home;

public final class MoveDevicesToRoomRequestProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  MoveDevicesToRoomRequestProtoBuilder(byte[] unused) {
    super(MoveDevicesToRoomRequestProto.zzf);
  }

  public final MoveDevicesToRoomRequestProtoBuilder zza(String value) {
    zzB();
    ((MoveDevicesToRoomRequestProto) this.zza).zzb = value;
    return this;
  }

  public final MoveDevicesToRoomRequestProtoBuilder zzb(Iterable<String> values) {
    zzB();
    MoveDevicesToRoomRequestProto m = (MoveDevicesToRoomRequestProto) this.zza;
    // When zza reports false for the current list, the list is replaced by zzax's result first.
    // The values are then appended to that list.
    if (!m.zze.zza()) {
      m.zze = GeneratedMessage.zzax(m.zze);
    }
    AbstractProtoMessage.zzae(values, m.zze);
    return this;
  }

  public final MoveDevicesToRoomRequestProto build() {
    return (MoveDevicesToRoomRequestProto) zzJ();
  }
}
