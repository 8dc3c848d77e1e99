/*
 * Response message whose only field, zzb, lists DeviceInRoomProto entries as removed assignments.
 * newBuilder, parseFrom and toByteArray all work through the shared default zze. The static block
 * creates zze and registers it with zzap.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class MoveDevicesToRoomResponseProto extends GeneratedMessage implements MessageOrBuilder {
  static final MoveDevicesToRoomResponseProto zze;
  RepeatedFieldList zzb = zzaw();

  static {
    zze = new MoveDevicesToRoomResponseProto();
    GeneratedMessage.zzap(MoveDevicesToRoomResponseProto.class, zze);
  }

  private MoveDevicesToRoomResponseProto() {
  }

  public static MoveDevicesToRoomResponseProtoBuilder newBuilder() {
    return (MoveDevicesToRoomResponseProtoBuilder) zze.zzak();
  }

  public static MoveDevicesToRoomResponseProto parseFrom(byte[] data) throws InvalidMessageException {
    return (MoveDevicesToRoomResponseProto) GeneratedMessage.zzaz(zze, data);
  }

  public final byte[] toByteArray() {
    return zzaI();
  }

  /**
   * Returns the field list itself, not a copy; a new message starts with the list that zzaw
   * returned.
   */
  public final List<DeviceInRoomProto> getRemovedAssignmentsList() {
    return zzb;
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    // Dispatches on method-1. Code 2 gives message info built from an empty descriptor and no
    // objects, and any unknown code throws.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zze, "", new Object[0]);
      case 3:
        return new MoveDevicesToRoomResponseProto();
      case 4:
        return new MoveDevicesToRoomResponseProtoBuilder(null);
      case 5:
        return zze;
      default:
        throw null;
    }
  }
}
