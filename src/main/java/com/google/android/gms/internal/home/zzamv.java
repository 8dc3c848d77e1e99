/*
 * Pairs two TypeDescriptorProto fields read through zza and zzb; a shared default is passed to
 * GeneratedMessage.zzap at class load, and zze returns it, a fresh instance, a zzamu builder or
 * the zzaq result, chosen by method minus one.
 */
package com.google.android.gms.internal.home;

public final class zzamv extends GeneratedMessage implements MessageOrBuilder {
    static final zzamv zzg = new zzamv();
    private int zzb;
    private TypeDescriptorProto zze;
    private TypeDescriptorProto zzf;

    static {
        GeneratedMessage.zzap(zzamv.class, zzg);
    }

    private zzamv() {
    }

    /**
     * Returns the stored field, or TypeDescriptorProto.zzj() when none is set; zzb applies the
     * same null fallback to the second field.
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
        // Method 1 yields the byte 1, while method 2 and unmatched values end in throw null.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzamv();
            }
            if (methodIndex == 4) {
                return new zzamu(null);
            }
            if (methodIndex == 5) {
                return zzg;
            }
            throw null;
        }
        Object[] objArr = {"", "", ""};
        return zzaq(zzg, "", objArr);
    }

    public static zzamv zzc() {
        return zzg;
    }
}
