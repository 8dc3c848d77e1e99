/*
 * Holds a relationship type, stored as its wire number in zzb, and a string in zze, around one
 * default instance registered at class load. zzd starts a builder from that default, zzc parses
 * bytes against it, and zza turns the stored number back into an enum constant.
 */
package com.google.android.gms.internal.home;

public final class DeviceRelationshipAttributesProto extends GeneratedMessage implements MessageOrBuilder {
  static final DeviceRelationshipAttributesProto zzf;
  int zzb;
  String zze = "";

  static {
    zzf = new DeviceRelationshipAttributesProto();
    GeneratedMessage.zzap(DeviceRelationshipAttributesProto.class, zzf);
  }

  private DeviceRelationshipAttributesProto() {
  }

  public static DeviceRelationshipAttributesProtoBuilder zzd() {
    return (DeviceRelationshipAttributesProtoBuilder) zzf.zzak();
  }

  public static DeviceRelationshipAttributesProto zzc(byte[] data) throws InvalidMessageException {
    return (DeviceRelationshipAttributesProto) GeneratedMessage.zzaz(zzf, data);
  }

  /**
   * Scans every constant except UNRECOGNIZED for a number equal to zzb; for example, if no
   * constant carries number 9, the loop ends and UNRECOGNIZED is returned.
   */
  public final RelationshipTypeProto zza() {
    for (RelationshipTypeProto e : RelationshipTypeProto.values()) {
      if (e != RelationshipTypeProto.UNRECOGNIZED && e.getNumber() == zzb) return e;
    }
    return RelationshipTypeProto.UNRECOGNIZED;
  }

  public final String zzb() {
    return zze;
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    // Maps the runtime's operation index to a result; any index not listed reaches throw null,
    // which raises NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzf, "", new Object[0]);
      case 3:
        return new DeviceRelationshipAttributesProto();
      case 4:
        return new DeviceRelationshipAttributesProtoBuilder(null);
      case 5:
        return zzf;
      default:
        throw null;
    }
  }
}
