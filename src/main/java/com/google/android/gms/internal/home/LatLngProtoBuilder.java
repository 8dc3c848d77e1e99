package com.google.android.gms.internal.home;

/**
 * Sets the doubles of LatLngProto through chained calls: zza writes zzb and zzb writes zze on the
 * held message, each after calling zzB.
 */
public final class LatLngProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  LatLngProtoBuilder(byte[] unused) {
    super(LatLngProto.zzf);
  }

  public final LatLngProtoBuilder zza(double value) {
    zzB();
    ((LatLngProto) this.zza).zzb = value;
    return this;
  }

  public final LatLngProtoBuilder zzb(double value) {
    zzB();
    ((LatLngProto) this.zza).zze = value;
    return this;
  }
}
