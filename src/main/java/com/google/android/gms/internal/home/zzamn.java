/*
 * Holds two strings, returned by zza and zzb, that start empty; one shared default instance is
 * passed to GeneratedMessage.zzap at class load and is handed out by zzc and by zze.
 */
package com.google.android.gms.internal.home;

public final class zzamn extends GeneratedMessage implements MessageOrBuilder {
    static final zzamn zzg = new zzamn();
    private int zzb;
    private String zze = "";
    private String zzf = "";

    static {
        GeneratedMessage.zzap(zzamn.class, zzg);
    }

    private zzamn() {
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        // The index is method minus one: method 4 gives 3 and a fresh zzamn, method 5 gives a
        // builder, method 6 the default; method 2 or any unlisted value reaches throw null.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzamn();
            }
            if (methodIndex == 4) {
                return new zzamm(null);
            }
            if (methodIndex == 5) {
                return zzg;
            }
            throw null;
        }
        Object[] objArr = {"", "", ""};
        return zzaq(zzg, "", objArr);
    }

    public static zzamn zzc() {
        return zzg;
    }

    public final String zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }
}
