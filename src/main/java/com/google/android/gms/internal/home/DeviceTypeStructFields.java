/*
 * Describes the two fields of a device-type struct for the Field interface: deviceType with tag 0
 * and type UInt, and revision with tag 1 and type UShort. Each constant keeps its name, tag, type
 * name, Type and descriptor, and the getters hand these back unchanged.
 */
package com.google.android.gms.internal.home;

import com.google.home.Descriptor;
import com.google.home.Field;
import com.google.home.NoOpDescriptor;
import com.google.home.Type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceTypeStructFields implements Field {
    deviceType("deviceType", 0, "UInt", Type.UInt, false, NoOpDescriptor.INSTANCE, false),
    revision("revision", 1, "UShort", Type.UShort, false, NoOpDescriptor.INSTANCE, false);

    /**
     * Built once from values(), so its order matches the declaration order: deviceType first, then
     * revision.
     */
    private static final EnumEntries zzi = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String zzc;
    private final int zzd;
    private final String zze;
    private final Type zzf;
    private final Descriptor zzg;

    /**
     * Returns the same cached entries on every call rather than a new array.
     */
    public static EnumEntries zza() {
        return zzi;
    }

    DeviceTypeStructFields(String fieldName, int tag, String typeName, Type type, boolean isList, Descriptor descriptor, boolean isOptional) {
        this.zzc = fieldName;
        this.zzd = tag;
        this.zze = typeName;
        this.zzf = type;
        this.zzg = descriptor;
    }

    @Override // com.google.home.Field
    public final Descriptor getDescriptor() {
        return this.zzg;
    }

    @Override // com.google.home.Field
    public final String getFieldName() {
        return this.zzc;
    }

    @Override // com.google.home.Field
    public final int getTag_pVg5ArA() {
        return this.zzd;
    }

    @Override // com.google.home.Field
    public final Type getTypeEnum() {
        return this.zzf;
    }

    @Override // com.google.home.Field
    public final String getTypeName() {
        return this.zze;
    }

    @Override // com.google.home.Field
    public final boolean isList() {
        // Both constants pass false for isList, so the fixed false agrees with each of them.
        return false;
    }
}
