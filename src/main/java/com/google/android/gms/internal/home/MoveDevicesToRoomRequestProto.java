/*
 * Request message carrying a string zzb and a repeated list of device id strings zze. newBuilder
 * gets a builder through the shared default zzf; callers fill it and call build. parseFrom decodes
 * bytes against zzf, and toByteArray encodes through zzaI.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class MoveDevicesToRoomRequestProto extends GeneratedMessage implements MessageOrBuilder {
  static final MoveDevicesToRoomRequestProto zzf;
  String zzb = "";
  RepeatedFieldList zze = zzaw();

  static {
    zzf = new MoveDevicesToRoomRequestProto();
    GeneratedMessage.zzap(MoveDevicesToRoomRequestProto.class, zzf);
  }

  private MoveDevicesToRoomRequestProto() {
  }

  public static MoveDevicesToRoomRequestProtoBuilder newBuilder() {
    return (MoveDevicesToRoomRequestProtoBuilder) zzf.zzak();
  }

  public static MoveDevicesToRoomRequestProto parseFrom(byte[] data) throws InvalidMessageException {
    return (MoveDevicesToRoomRequestProto) GeneratedMessage.zzaz(zzf, data);
  }

  public final byte[] toByteArray() {
    return zzaI();
  }

  public final String zza() {
    return zzb;
  }

  /**
   * Returns the field list itself, not a copy.
   */
  public final List<String> getDeviceIdsList() {
    return zze;
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    // Codes not listed, code 1 included, throw. Code 4 creates a builder with a null byte array,
    // which its constructor ignores.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzf, "", new Object[0]);
      case 3:
        return new MoveDevicesToRoomRequestProto();
      case 4:
        return new MoveDevicesToRoomRequestProtoBuilder(null);
      case 5:
        return zzf;
      default:
        throw null;
    }
  }
}
