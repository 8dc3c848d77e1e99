/*
 * An event message carrying one DeviceInfoProto: the builder stores it in zzb, toByteArray
 * serializes through zzaI, and parseFrom rebuilds a message from bytes using the default instance
 * zze.
 */
package com.google.android.gms.internal.home;

public final class DeviceAddedEventProto extends GeneratedMessage implements MessageOrBuilder {
  static final DeviceAddedEventProto zze;
  DeviceInfoProto zzb;

  static {
    zze = new DeviceAddedEventProto();
    GeneratedMessage.zzap(DeviceAddedEventProto.class, zze);
  }

  private DeviceAddedEventProto() {
  }

  public static DeviceAddedEventProtoBuilder newBuilder() {
    return (DeviceAddedEventProtoBuilder) zze.zzak();
  }

  public static DeviceAddedEventProto parseFrom(byte[] data) throws InvalidMessageException {
    return (DeviceAddedEventProto) GeneratedMessage.zzaz(zze, data);
  }

  public final byte[] toByteArray() {
    return zzaI();
  }

  public final DeviceInfoProto getDeviceInfo() {
    // When no info was set, returns GeneratedMessage.zzaA(DeviceInfoProto.class) instead of null.
    return zzb == null ? (DeviceInfoProto) GeneratedMessage.zzaA(DeviceInfoProto.class) : zzb;
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    // Switch on method minus one: 1 gives (byte) 1, 3 the zzaq result for zze, 4 a new message, 5
    // a new builder, 6 zze; any other value throws NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zze, "", new Object[0]);
      case 3:
        return new DeviceAddedEventProto();
      case 4:
        return new DeviceAddedEventProtoBuilder(null);
      case 5:
        return zze;
      default:
        throw null;
    }
  }
}
