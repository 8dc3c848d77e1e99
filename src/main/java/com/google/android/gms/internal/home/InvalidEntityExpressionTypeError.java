/*
 * Holds a read-only error message with a nested TypeDescriptorProto and a list. zze answers
 * runtime requests for instances, builders and the default zzg. For index 2 it returns the zzaq
 * result built from an array that names TypeDescriptorProto.class.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class InvalidEntityExpressionTypeError extends GeneratedMessage implements MessageOrBuilder {
    static final InvalidEntityExpressionTypeError zzg = new InvalidEntityExpressionTypeError();
    private int zzb;
    private TypeDescriptorProto zzf;
    private RepeatedFieldList zze = zzaw();

    static {
        GeneratedMessage.zzap(InvalidEntityExpressionTypeError.class, zzg);
    }

    private InvalidEntityExpressionTypeError() {
    }

    public final TypeDescriptorProto zzb() {
        TypeDescriptorProto fieldType = this.zzf;
        // A null field reads as TypeDescriptorProto.zzj(); the read does not change the stored
        // field.
        return fieldType == null ? TypeDescriptorProto.zzj() : fieldType;
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        // Every index except 2 returns in this block or throws NullPointerException; index 2
        // reaches zzaq below.
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new InvalidEntityExpressionTypeError();
            }
            if (methodIndex == 4) {
                return new InvalidEntityExpressionTypeErrorBuilder(null);
            }
            if (methodIndex == 5) {
                return zzg;
            }
            throw null;
        }
        Object[] objArr = {"", "", TypeDescriptorProto.class, ""};
        return zzaq(zzg, "", objArr);
    }

    public static InvalidEntityExpressionTypeError zzc() {
        return zzg;
    }

    public final List zza() {
        return this.zze;
    }
}
