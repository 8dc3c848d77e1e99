/*
 * Holds two TypeDescriptorProto fields read through zza and zzb, with a shared default instance
 * passed to GeneratedMessage.zzap at class load; zze dispatches on method minus one to build fresh
 * instances, a zzamo builder, the default, or the array passed to zzaq.
 */
package com.google.android.gms.internal.home;

public final class zzamp extends GeneratedMessage implements MessageOrBuilder {
    static final zzamp zzg = new zzamp();
    private int zzb;
    private TypeDescriptorProto zze;
    private TypeDescriptorProto zzf;

    static {
        GeneratedMessage.zzap(zzamp.class, zzg);
    }

    private zzamp() {
    }

    /**
     * An unset field reads as TypeDescriptorProto.zzj() instead of the null stored here; zzb below
     * follows the same rule for the second field.
     */
    public final TypeDescriptorProto zza() {
        TypeDescriptorProto fieldType = this.zze;
        return fieldType == null ? TypeDescriptorProto.zzj() : fieldType;
    }

    public final TypeDescriptorProto zzb() {
        TypeDescriptorProto fieldType = this.zzf;
        return fieldType == null ? TypeDescriptorProto.zzj() : fieldType;
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzamp();
            }
            if (methodIndex == 4) {
                return new zzamo(null);
            }
            if (methodIndex == 5) {
                return zzg;
            }
            throw null;
        }
        Object[] objArr = {"", "", ""};
        return zzaq(zzg, "", objArr);
    }

    public static zzamp zzc() {
        return zzg;
    }
}
