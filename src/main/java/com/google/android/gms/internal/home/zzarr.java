/*
 * Message type with one repeated list and one boolean, each exposed by a getter. A single shared
 * instance zzf is built when the class loads, passed to GeneratedMessage.zzap, and returned by zzc
 * and by dispatch code 6.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzarr extends GeneratedMessage implements MessageOrBuilder {
    static final zzarr zzf = new zzarr();
    /**
     * Filled from zzaw() at construction; zza hands back this same list reference.
     */
    private RepeatedFieldList zzb = zzaw();
    private boolean zze;

    private zzarr() {
    }

    static {
        // Static initializers run in textual order, so zzf is already constructed when it is
        // passed here.
        GeneratedMessage.zzap(zzarr.class, zzf);
    }

    /**
     * Dispatch on method codes: 1 returns 1, 3 passes a two-entry table to zzaq, 4 makes a fresh
     * zzarr, 5 a zzarq builder, and 6 the shared zzf. Code 2 and any other code throw
     * NullPointerException.
     */
    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", ""};
                return zzaq(zzf, "", objects);
            case 3:
                return new zzarr();
            case 4:
                return new zzarq(null);
            case 5:
                return zzf;
        }
    }

    public static zzarr zzc() {
        return zzf;
    }

    public final List zza() {
        return zzb;
    }

    public final boolean zzb() {
        return zze;
    }
}
