/*
 * Message with a single string field, zzb, read by zza and written by zzd, which
 * ComponentRelationshipAttributesProtoBuilder.zza calls. zzb hands bytes to GeneratedMessage.zzaz
 * with the default instance zze, and zzc starts a builder from zze.
 */
package com.google.android.gms.internal.home;

public final class ComponentRelationshipAttributesProto extends GeneratedMessage<ComponentRelationshipAttributesProto, ComponentRelationshipAttributesProtoBuilder> implements MessageOrBuilder {
    static final ComponentRelationshipAttributesProto zze;
    private String zzb = "";

    static {
        ComponentRelationshipAttributesProto tagMessage = new ComponentRelationshipAttributesProto();
        zze = tagMessage;
        GeneratedMessage.zzap(ComponentRelationshipAttributesProto.class, tagMessage);
        // zzar receives the default instance twice along with TraitExtensionHost.zza() and
        // FieldType.MESSAGE; it runs after zze is assigned, so it sees a non-null instance.
        GeneratedMessage.zzar(TraitExtensionHost.zza(), zze, zze, null, 76, FieldType.MESSAGE, ComponentRelationshipAttributesProto.class);
    }

    private ComponentRelationshipAttributesProto() {
    }

    public static ComponentRelationshipAttributesProto zzb(byte[] bArr) throws InvalidMessageException {
        return (ComponentRelationshipAttributesProto) GeneratedMessage.zzaz(zze, bArr);
    }

    public static ComponentRelationshipAttributesProtoBuilder zzc() {
        return (ComponentRelationshipAttributesProtoBuilder) zze.zzak();
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Same operation codes as the other messages here, checked in sequence; any code other
        // than 1, 3, 4, 5 or 6 throws.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {""};
            return zzaq(zze, "", objArr);
        }
        if (methodIndex == 3) {
            return new ComponentRelationshipAttributesProto();
        }
        if (methodIndex == 4) {
            return new ComponentRelationshipAttributesProtoBuilder();
        }
        if (methodIndex != 5) {
            throw null;
        }
        return zze;
    }

    public final String zza() {
        return zzb;
    }

    final void zzd(String str) {
        zzb = str;
    }
}
