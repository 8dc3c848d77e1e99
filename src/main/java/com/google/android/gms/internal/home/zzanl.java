/*
 * Holds a value that is either an int or a String, tracked by a case number, plus two
 * TypeDescriptorProto fields. Getters never return null: an unset case gives 0 or "", and an unset
 * message field gives TypeDescriptorProto.zzj(). A shared default instance is created and passed
 * to GeneratedMessage.zzap when the class loads.
 */
package com.google.android.gms.internal.home;

public final class zzanl extends GeneratedMessage implements MessageOrBuilder {
    static final zzanl zzi = new zzanl();
    private int zzb;
    private TypeDescriptorProto zzg;
    private TypeDescriptorProto zzh;
    private Object zzf;
    /**
     * Case of zzf: 1 means an Integer is stored, 2 a String, and 0 means nothing is set.
     */
    private int zze = 0;

    static {
        GeneratedMessage.zzap(zzanl.class, zzi);
    }

    private zzanl() {
    }

    public final int zza() {
        // Checking the case first means a stored String yields 0 rather than a ClassCastException.
        if (this.zze == 1) {
            return ((Integer) this.zzf).intValue();
        }
        return 0;
    }

    public final String zzb() {
        if (this.zze == 2) {
            return (String) this.zzf;
        }
        return "";
    }

    public final TypeDescriptorProto zzc() {
        TypeDescriptorProto first = this.zzg;
        if (first == null) {
            return TypeDescriptorProto.zzj();
        }
        return first;
    }

    public final TypeDescriptorProto zzd() {
        TypeDescriptorProto second = this.zzh;
        if (second == null) {
            return TypeDescriptorProto.zzj();
        }
        return second;
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        // The operation is i minus 1: 0 returns the byte 1, 2 the zzaq result for the default
        // instance, 3 a new empty message, 4 a zzank builder and 5 the default instance; 1 and any
        // other value reach throw null, which raises NullPointerException.
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zzi, "", new Object[]{"", "", "", "", ""});
            } else if (operation == 3) {
                return new zzanl();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zzi;
                }
                return new zzank(null);
            }
        } else {
            return (byte) 1;
        }
    }

    public static zzanl zzf() {
        return zzi;
    }

    // Number of the set value case; 3 when no value is set.
    public final int zzh() {
        int valueCase = this.zze;
        if (valueCase != 0) {
            if (valueCase != 1) {
                // Case 2 maps to 2, and any other nonzero case maps to 0.
                return valueCase != 2 ? 0 : 2;
            }
            return 1;
        }
        return 3;
    }
}
