/*
 * Sets StatusProto's int and string by assigning the fields directly after zzB, with no presence
 * bits or null checks.
 */
package com.google.android.gms.internal.home;

public final class StatusProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  StatusProtoBuilder(byte[] unused) {
    super(StatusProto.zzf);
  }

  public final StatusProtoBuilder zza(int value) {
    zzB();
    ((StatusProto) this.zza).zzb = value;
    return this;
  }

  public final StatusProtoBuilder zzb(String value) {
    zzB();
    ((StatusProto) this.zza).zze = value;
    return this;
  }
}
