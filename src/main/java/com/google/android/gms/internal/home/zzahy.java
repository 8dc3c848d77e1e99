/*
 * Message with two ints and a string, all starting at zero or empty and exposed only through
 * getters. The default instance is registered at class load, and zze dispatches one-based requests
 * like its siblings.
 */
package com.google.android.gms.internal.home;

public final class zzahy extends GeneratedMessage<zzahy, zzahx> implements MessageOrBuilder {
    static final zzahy zzg;
    private int zze = 0;
    private int zzb = 0;
    private String zzf = "";

    static {
        zzahy mixedMessage = new zzahy();
        zzg = mixedMessage;
        GeneratedMessage.zzap(zzahy.class, mixedMessage);
    }

    private zzahy() {
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Index 0 always reports 1, and index 2 passes zzg plus a field array to zzaq.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {"", "", ""};
            return zzaq(zzg, "", objArr);
        }
        if (methodIndex == 3) {
            return new zzahy();
        }
        if (methodIndex == 4) {
            return new zzahx();
        }
        if (methodIndex != 5) {
            throw null;
        }
        return zzg;
    }

    /**
     * The getters cross names: zza() reads field zzb, and zzb() reads field zze.
     */
    public final int zza() {
        return zzb;
    }

    public final int zzb() {
        return zze;
    }

    public final String zzc() {
        return zzf;
    }
}
