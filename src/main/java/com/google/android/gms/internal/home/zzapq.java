/*
 * Message of two strings, set by zzd and zzf, which reject null via getClass(), and read by zza
 * and zzb; a static default backs zzc.
 */
package com.google.android.gms.internal.home;

public final class zzapq extends GeneratedMessage implements MessageOrBuilder {

    public static zzapp zzc() {
        return (zzapp) zzf.zzak();
    }

    final void zzd(String str) {
        str.getClass();
        this.zzb = str;
    }

    final void zzf(String str) {
        str.getClass();
        this.zze = str;
    }

    private String zzb = "";
    private String zze = "";

    public final String zza() {
        return zzb;
    }

    public final String zzb() {
        return zze;
    }
    static final zzapq zzf;
    static {
        zzapq instance = new zzapq();
        zzf = instance;
        GeneratedMessage.zzap(zzapq.class, instance);
    }

    private zzapq() {
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Index 0 always gives byte 1, 2 passes the two-entry table to zzaq, 3 makes an instance,
        // 4 a zzapp, 5 returns zzf; any other index, such as method 2, throws
        // NullPointerException.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {"", ""};
            return zzaq(zzf, "", objArr);
        } else if (methodIndex != 3) {
            if (methodIndex == 4) {
                return new zzapp(null);
            }
            if (methodIndex == 5) {
                return zzf;
            }
            throw null;
        } else {
            return new zzapq();
        }
    }
}
