/*
 * Holds two strings, an int and a repeated list created by zzaw; the getters return the fields as
 * stored, and zze answers with the shared default zzh, builders, fresh instances or the zzaq
 * result.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzanh extends GeneratedMessage implements MessageOrBuilder {
    static final zzanh zzh = new zzanh();
    private int zze;
    /**
     * Initialized from zzaw() for every instance, including the shared default.
     */
    private RepeatedFieldList zzg = zzaw();
    private String zzf = "";
    private String zzb = "";

    static {
        GeneratedMessage.zzap(zzanh.class, zzh);
    }

    private zzanh() {
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzanh();
            }
            if (methodIndex == 4) {
                return new zzang(null);
            }
            if (methodIndex == 5) {
                return zzh;
            }
            throw null;
        }
        Object[] objArr = {"", "", "", ""};
        return zzaq(zzh, "", objArr);
    }

    public static zzanh zzf() {
        return zzh;
    }

    public final String zza() {
        return this.zzb;
    }

    public final int zzb() {
        return this.zze;
    }

    public final String zzc() {
        return this.zzf;
    }

    /**
     * Hands back the stored list object itself as a raw List, so callers get the same instance
     * each time.
     */
    public final List zzd() {
        return this.zzg;
    }
}
