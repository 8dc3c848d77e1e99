/*
 * Message type with a list zzg, a string zzf, and one slot shared by three cases, held as the pair
 * zzb (which case) and zze (its value). The getters zzb, zzc and zzd return zze as a String only
 * when zzb is 3, 4 or 5 respectively, and otherwise the empty string. zzh reports the case, and
 * the shared default instance zzh is returned by zzf and by operation 6.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzaov extends GeneratedMessage implements MessageOrBuilder {
    static final zzaov zzh = new zzaov();
    private RepeatedFieldList zzg = zzaw();
    private String zzf = "";
    /**
     * Holds the value for whichever case zzb names; it must be a String whenever zzb is 3, 4 or 5,
     * or the casts in the getters fail.
     */
    private Object zze;
    private int zzb = 0;

    static {
        GeneratedMessage.zzap(zzaov.class, zzh);
    }

    private zzaov() {
    }

    // Dispatches on the operation index passed in by the message runtime.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzaov();
            }
            if (methodIndex == 4) {
                return new zzaou(null);
            }
            if (methodIndex == 5) {
                return zzh;
            }
            throw null;
        }
        Object[] objArr = new Object[4];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = "";
        zzaov defaultInstance = zzh;
        return zzaq(defaultInstance, "", objArr);
    }

    public static zzaov zzf() {
        return zzh;
    }

    public final List zza() {
        return this.zzg;
    }

    public final String zzb() {
        return this.zzb == 3 ? (String) this.zze : "";
    }

    public final String zzc() {
        return this.zzb == 4 ? (String) this.zze : "";
    }

    public final String zzd() {
        return this.zzb == 5 ? (String) this.zze : "";
    }

    // Which oneof field is set: 1-3 for fields 3-5, 4 when none is set, 0 otherwise.
    public final int zzh() {
        // Example: the default zzb of 0 gives 4, zzb 4 gives 2, and an unknown case such as 7
        // gives 0.
        int i = this.zzb;
        if (i != 0) {
            if (i == 3) {
                return 1;
            }
            if (i == 4) {
                return 2;
            }
            if (i != 5) {
                return 0;
            }
            return 3;
        }
        return 4;
    }
}
