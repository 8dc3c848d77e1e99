/*
 * Builder for MoneyProto. Each setter calls zzB first, then writes one field of the message held
 * in zza, and returns this for chaining.
 */
package com.google.android.gms.internal.home;

public final class MoneyProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  MoneyProtoBuilder(byte[] unused) {
    super(MoneyProto.zzg);
  }

  public final MoneyProtoBuilder zza(String value) {
    zzB();
    ((MoneyProto) this.zza).zzb = value;
    return this;
  }

  public final MoneyProtoBuilder zzb(long value) {
    zzB();
    ((MoneyProto) this.zza).zze = value;
    return this;
  }

  public final MoneyProtoBuilder zzc(int value) {
    zzB();
    ((MoneyProto) this.zza).zzf = value;
    return this;
  }
}
