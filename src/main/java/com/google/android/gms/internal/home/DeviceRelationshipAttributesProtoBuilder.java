/*
 * Fills in a DeviceRelationshipAttributesProto through chained setters, each calling zzB before it
 * writes the message field directly.
 */
package com.google.android.gms.internal.home;

public final class DeviceRelationshipAttributesProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  DeviceRelationshipAttributesProtoBuilder(byte[] unused) {
    super(DeviceRelationshipAttributesProto.zzf);
  }

  public final DeviceRelationshipAttributesProtoBuilder zza(RelationshipTypeProto value) {
    zzB();
    ((DeviceRelationshipAttributesProto) this.zza).zzb = value.getNumber();
    return this;
  }

  public final DeviceRelationshipAttributesProtoBuilder zzb(String value) {
    zzB();
    ((DeviceRelationshipAttributesProto) this.zza).zze = value;
    return this;
  }
}
