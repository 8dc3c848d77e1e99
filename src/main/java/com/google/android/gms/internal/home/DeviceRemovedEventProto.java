/*
 * Carries one DeviceInfoProto for a removed device, built through newBuilder, read back with
 * parseFrom and written out with toByteArray. All three go through the default instance or
 * base-class helpers.
 */
package com.google.android.gms.internal.home;

public final class DeviceRemovedEventProto extends GeneratedMessage implements MessageOrBuilder {
  static final DeviceRemovedEventProto zze;
  /**
   * Null until a builder sets it; getDeviceInfo covers that case.
   */
  DeviceInfoProto zzb;

  static {
    zze = new DeviceRemovedEventProto();
    GeneratedMessage.zzap(DeviceRemovedEventProto.class, zze);
  }

  private DeviceRemovedEventProto() {
  }

  public static DeviceRemovedEventProtoBuilder newBuilder() {
    return (DeviceRemovedEventProtoBuilder) zze.zzak();
  }

  public static DeviceRemovedEventProto parseFrom(byte[] data) throws InvalidMessageException {
    return (DeviceRemovedEventProto) GeneratedMessage.zzaz(zze, data);
  }

  public final byte[] toByteArray() {
    return zzaI();
  }

  public final DeviceInfoProto getDeviceInfo() {
    // An unset field does not come back as null: the value zzaA gives for DeviceInfoProto is
    // returned in its place.
    return zzb == null ? (DeviceInfoProto) GeneratedMessage.zzaA(DeviceInfoProto.class) : zzb;
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    // Any index not listed reaches throw null and raises NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zze, "", new Object[0]);
      case 3:
        return new DeviceRemovedEventProto();
      case 4:
        return new DeviceRemovedEventProtoBuilder(null);
      case 5:
        return zze;
      default:
        throw null;
    }
  }
}
