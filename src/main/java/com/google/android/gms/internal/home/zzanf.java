/*
 * Combines a one-of value with a TypeDescriptorProto zzg: zze records the case and zzf holds an
 * Integer for case 1 or a String for case 2, and the accessors check zze before casting zzf.
 */
package com.google.android.gms.internal.home;

public final class zzanf extends GeneratedMessage implements MessageOrBuilder {
    static final zzanf zzh = new zzanf();
    private int zzb;
    private int zze = 0;
    private TypeDescriptorProto zzg;
    private Object zzf;

    static {
        GeneratedMessage.zzap(zzanf.class, zzh);
    }

    private zzanf() {
    }

    /**
     * Case 1 unboxes zzf; if zzf were null in that case, the unboxing would throw a
     * NullPointerException, so the case and its value must be set together.
     */
    public final int zza() {
        if (this.zze == 1) {
            return (Integer) this.zzf;
        }
        return 0;
    }

    public final String zzb() {
        if (this.zze == 2) {
            return (String) this.zzf;
        }
        return "";
    }

    /**
     * Falls back to TypeDescriptorProto.zzj() when zzg is null.
     */
    public final TypeDescriptorProto zzc() {
        TypeDescriptorProto fieldType = this.zzg;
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
                return new zzanf();
            }
            if (methodIndex == 4) {
                return new zzane(null);
            }
            if (methodIndex == 5) {
                return zzh;
            }
            throw null;
        }
        Object[] objArr = {"", "", "", ""};
        return zzaq(zzh, "", objArr);
    }

    public static zzanf zzd() {
        return zzh;
    }

    /**
     * Case 0 reports 3 and case 2 reports 2; for example, zze = 1 gives 1, and an unknown case
     * such as 7 gives 0.
     */
    public final int zzg() {
        int i = this.zze;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return 2;
                }
                return 0;
            }
            return 1;
        }
        return 3;
    }
}
