package com.google.android.gms.internal.home;

/** A further part of an interaction response. */
public final class zzbjn extends zzbfi implements zzbgs {
    static final zzbjn zza = new zzbjn();

    static {
        zzbfi.zzap(zzbjn.class, zza);
    }

    private zzbjn() {
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzbjn();
            case 4:
                return new zzbfc(zza);
            case 5:
                return zza;
            default:
                return null;
        }
    }
}
