package com.google.android.gms.internal.home;

/** A trait payload carried by an event or a response. */
public final class zzbmg extends zzbfi implements zzbgs {
    static final zzbmg zza = new zzbmg();

    static {
        zzbfi.zzap(zzbmg.class, zza);
    }

    private zzbmg() {
    }

    public static zzbmg zzj() {
        return zza;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzbmg();
            case 4:
                return new zzbfc(zza);
            case 5:
                return zza;
            default:
                return null;
        }
    }
}
