/*
 * Holds a string read by zza plus a one-of of three strings: the int field zzb records the case,
 * 3, 4 or 5, and zze stores the chosen string, which zzb, zzc and zzd each return only for their
 * own case.
 */
package com.google.android.gms.internal.home;

public final class zzanj extends GeneratedMessage implements MessageOrBuilder {
    static final zzanj zzh = new zzanj();
    private String zzg = "";
    private String zzf = "";
    private int zzb = 0;
    private Object zze;

    static {
        GeneratedMessage.zzap(zzanj.class, zzh);
    }

    private zzanj() {
    }

    /**
     * Each of these three getters returns an empty string when another case, or none, is set.
     */
    public final String zzb() {
        if (this.zzb == 3) {
            return (String) this.zze;
        }
        return "";
    }

    public final String zzc() {
        if (this.zzb == 4) {
            return (String) this.zze;
        }
        return "";
    }

    public final String zzd() {
        if (this.zzb == 5) {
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
                return new zzanj();
            }
            if (methodIndex == 4) {
                return new zzani(null);
            }
            if (methodIndex == 5) {
                return zzh;
            }
            throw null;
        }
        Object[] objArr = {"", "", "", ""};
        return zzaq(zzh, "", objArr);
    }

    public static zzanj zzf() {
        return zzh;
    }

    public final String zza() {
        return this.zzf;
    }

    /**
     * Translates the case to a compact code: 3 to 1, 4 to 2, 5 to 3, unset (0) to 4, and anything
     * else to 0; for example, after a case-4 string is stored, zzc returns it and this returns 2.
     */
    public final int zzh() {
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
