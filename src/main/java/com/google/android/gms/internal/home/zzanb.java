/*
 * Holds two strings, returned unchanged by zza and zzb and empty until set; the shared default zzg
 * is passed to GeneratedMessage.zzap at class load and served by zzc and by zze.
 */
package com.google.android.gms.internal.home;

public final class zzanb extends GeneratedMessage implements MessageOrBuilder {
    static final zzanb zzg = new zzanb();
    private int zzb;
    private String zze = "";
    private String zzf = "";

    static {
        GeneratedMessage.zzap(zzanb.class, zzg);
    }

    private zzanb() {
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Subtracting one routes methods 1, 3, 4, 5 and 6 to the byte 1, the zzaq result, a new
        // zzanb, a zzana builder and the default; method 2 and anything else throw.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzanb();
            }
            if (methodIndex == 4) {
                return new zzana(null);
            }
            if (methodIndex == 5) {
                return zzg;
            }
            throw null;
        }
        Object[] objArr = {"", "", ""};
        return zzaq(zzg, "", objArr);
    }

    public static zzanb zzc() {
        return zzg;
    }

    public final String zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }
}
