package com.google.android.gms.internal.home;

/** The setup event kind of a thermostat. */
public final class zzps extends zzbfi implements zzbgs {
    static final zzps zzb = new zzps();

    static {
        zzbfi.zzap(zzps.class, zzb);
    }

    private zzps() {
    }

    public static zzps zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzps();
            case 4:
                return new zzbfc(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
