package com.google.android.gms.internal.home;

/** The setup event kind of an outlet. */
public final class zzqg extends zzbfi implements zzbgs {
    static final zzqg zzb = new zzqg();

    static {
        zzbfi.zzap(zzqg.class, zzb);
    }

    private zzqg() {
    }

    public static zzqg zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzqg();
            case 4:
                return new zzbfc(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
