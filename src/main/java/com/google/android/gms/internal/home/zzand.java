/*
 * Holds a plain int zzf and a one-of value: the int field zzb records which case is set and zze
 * stores it as an Integer or a String, so readers check zzb before casting zze.
 */
package com.google.android.gms.internal.home;

public final class zzand extends GeneratedMessage implements MessageOrBuilder {
    static final zzand zzg = new zzand();
    private int zzf;
    private int zzb = 0;
    private Object zze;

    static {
        GeneratedMessage.zzap(zzand.class, zzg);
    }

    private zzand() {
    }

    /**
     * Unboxes zze only when case 1 is set, otherwise returns 0; zzb below likewise returns an
     * empty string unless case 2 is set.
     */
    public final int zza() {
        if (this.zzb == 1) {
            return (Integer) this.zze;
        }
        return 0;
    }

    public final String zzb() {
        if (this.zzb == 2) {
            return (String) this.zze;
        }
        return "";
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzand();
            }
            if (methodIndex == 4) {
                return new zzanc(null);
            }
            if (methodIndex == 5) {
                return zzg;
            }
            throw null;
        }
        Object[] objArr = {"", "", ""};
        return zzaq(zzg, "", objArr);
    }

    public static zzand zzd() {
        return zzg;
    }

    public final int zzc() {
        return this.zzf;
    }

    /**
     * Maps the case number to a result code: 0 gives 3, 1 gives 1, 2 gives 2 and any other value
     * 0; for example, with a string stored the case is 2, so the result is 2.
     */
    public final int zzg() {
        int i = this.zzb;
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
