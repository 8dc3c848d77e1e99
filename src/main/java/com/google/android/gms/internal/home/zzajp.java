package com.google.android.gms.internal.home;

public final class zzajp extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzajp(byte[] unused) {
    super(DeviceRelationshipAttributesProto.zzf);
  }

  public final zzajp zza(RelationshipTypeProto value) {
    zzB();
    ((DeviceRelationshipAttributesProto) this.zza).zzb = value.getNumber();
    return this;
  }

  public final zzajp zzb(String value) {
    zzB();
    ((DeviceRelationshipAttributesProto) this.zza).zze = value;
    return this;
  }
}
