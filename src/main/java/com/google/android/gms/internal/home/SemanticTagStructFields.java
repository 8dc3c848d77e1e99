/*
 * Lists the four fields of the semantic tag struct, each carrying its field name, a numeric tag
 * from 0 to 3, a type name, a Type and a Descriptor, and exposes them through the Field interface.
 * SemanticTagStructImpl turns the entries from zza into its descriptor map and matches ids against
 * these tags in getFieldValueById.
 */
package com.google.android.gms.internal.home;

import com.google.home.Descriptor;
import com.google.home.Field;
import com.google.home.NoOpDescriptor;
import com.google.home.Type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SemanticTagStructFields implements Field {
    mfgCode("mfgCode", 0, "UShort", Type.UShort, false, NoOpDescriptor.INSTANCE, true),
    namespaceId("namespaceId", 1, "UByte", Type.UByte, false, NoOpDescriptor.INSTANCE, false),
    Tag("Tag", 2, "UByte", Type.UByte, false, NoOpDescriptor.INSTANCE, false),
    label("label", 3, "String", Type.String, false, NoOpDescriptor.INSTANCE, true);

    /**
     * Built from values() once at class load, so zza returns the same EnumEntries object on every
     * call.
     */
    private static final EnumEntries zzk = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String zze;
    private final int zzf;
    private final String zzg;
    private final Type zzh;
    private final Descriptor zzi;

    public static EnumEntries zza() {
        return zzk;
    }

    SemanticTagStructFields(String fieldName, int tag, String typeName, Type type, boolean isList, Descriptor descriptor, boolean isOptional) {
        this.zze = fieldName;
        this.zzf = tag;
        this.zzg = typeName;
        this.zzh = type;
        this.zzi = descriptor;
    }

    @Override // com.google.home.Field
    public final Descriptor getDescriptor() {
        return this.zzi;
    }

    @Override // com.google.home.Field
    public final String getFieldName() {
        return this.zze;
    }

    @Override // com.google.home.Field
    public final int getTag_pVg5ArA() {
        return this.zzf;
    }

    @Override // com.google.home.Field
    public final Type getTypeEnum() {
        return this.zzh;
    }

    @Override // com.google.home.Field
    public final String getTypeName() {
        return this.zzg;
    }

    /**
     * Returns false for all four entries.
     */
    @Override // com.google.home.Field
    public final boolean isList() {
        return false;
    }
}
