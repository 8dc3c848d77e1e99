package com.google.android.gms.internal.home;

/** One part of an interaction response. */
public final class zzbly extends zzbfi implements zzbgs {
    static final zzbly zza = new zzbly();

    static {
        zzbfi.zzap(zzbly.class, zza);
    }

    private zzbly() {
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzbly();
            case 4:
                return new zzbfc(zza);
            case 5:
                return zza;
            default:
                return null;
        }
    }
}
