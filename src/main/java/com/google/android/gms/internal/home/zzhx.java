package com.google.android.gms.internal.home;

/** A link to an image. */
public final class zzhx extends zzbfi implements zzbgs {
    static final zzhx zzb = new zzhx();

    static {
        zzbfi.zzap(zzhx.class, zzb);
    }

    private zzhx() {
    }

    public static zzhx zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzhx();
            case 4:
                return new zzbfc(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
