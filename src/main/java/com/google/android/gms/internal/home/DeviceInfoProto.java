/*
 * A message of three strings, zzb, zze and zzf, each starting empty, written directly by
 * DeviceInfoProtoBuilder and read back through zza, zzb and zzc in that order.
 */
package com.google.android.gms.internal.home;

public final class DeviceInfoProto extends GeneratedMessage implements MessageOrBuilder {
  static final DeviceInfoProto zzg;
  String zzb = "";
  String zze = "";
  String zzf = "";

  static {
    zzg = new DeviceInfoProto();
    GeneratedMessage.zzap(DeviceInfoProto.class, zzg);
  }

  private DeviceInfoProto() {
  }

  public static DeviceInfoProtoBuilder newBuilder() {
    return (DeviceInfoProtoBuilder) zzg.zzak();
  }

  public final String zza() {
    return zzb;
  }

  public final String zzb() {
    return zze;
  }

  public final String zzc() {
    return zzf;
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    // Switch on method minus one: 1 gives (byte) 1, 3 the zzaq result for zzg, 4 a new message, 5
    // a new builder, 6 zzg; any other value throws NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzg, "", new Object[0]);
      case 3:
        return new DeviceInfoProto();
      case 4:
        return new DeviceInfoProtoBuilder(null);
      case 5:
        return zzg;
      default:
        throw null;
    }
  }
}
