/*
 * A message of two strings, zzb and zze, both starting empty, which DeviceInRoomProtoBuilder sets
 * directly and zza and zzb read back.
 */
package com.google.android.gms.internal.home;

public final class DeviceInRoomProto extends GeneratedMessage implements MessageOrBuilder {
  static final DeviceInRoomProto zzf;
  String zzb = "";
  /**
   * The field zze and the method zze share a name, which Java allows because fields and methods
   * are looked up separately.
   */
  String zze = "";

  static {
    zzf = new DeviceInRoomProto();
    GeneratedMessage.zzap(DeviceInRoomProto.class, zzf);
  }

  private DeviceInRoomProto() {
  }

  public static DeviceInRoomProtoBuilder newBuilder() {
    return (DeviceInRoomProtoBuilder) zzf.zzak();
  }

  public final String zza() {
    return zzb;
  }

  public final String zzb() {
    return zze;
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzf, "", new Object[0]);
      case 3:
        return new DeviceInRoomProto();
      case 4:
        return new DeviceInRoomProtoBuilder(null);
      case 5:
        return zzf;
      default:
        throw null;
    }
  }
}
