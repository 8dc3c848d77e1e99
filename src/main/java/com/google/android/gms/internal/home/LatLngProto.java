/*
 * Holds two doubles: zzb, read by zzc, and zze, read by zzf. LatLngProtoBuilder writes them
 * directly, since the fields are package-private. zzg casts the builder that the default
 * instance's zzak returns, and zze serves runtime requests.
 */
package com.google.android.gms.internal.home;

public final class LatLngProto extends GeneratedMessage implements MessageOrBuilder {
  static final LatLngProto zzf;
  double zzb;
  double zze;

  static {
    // The default is assigned before zzap, so it is not null when registered.
    zzf = new LatLngProto();
    GeneratedMessage.zzap(LatLngProto.class, zzf);
  }

  private LatLngProto() {
  }

  public static LatLngProtoBuilder zzg() {
    return (LatLngProtoBuilder) zzf.zzak();
  }

  public final double zzc() {
    return zzb;
  }

  public final double zzf() {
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
        return new LatLngProto();
      case 4:
        return new LatLngProtoBuilder(null);
      case 5:
        return zzf;
      default:
        throw null;
    }
  }
}
