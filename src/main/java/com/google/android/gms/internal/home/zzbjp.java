package com.google.android.gms.internal.home;

/** A command sent to one object: its id, the payload and whether it is timed. */
public final class zzbjp extends zzbfi implements zzbgs {
    static final zzbjp zza = new zzbjp();
    private String zzb = "";
    private zzbdq zzc;
    private boolean zzd = false;

    static {
        zzbfi.zzap(zzbjp.class, zza);
    }

    private zzbjp() {
    }

    public static zzbjo zzf() {
        return (zzbjo) zza.zzak();
    }

    final void zzg(String value) {
        this.zzb = value;
    }

    final void zzh(zzbdq value) {
        this.zzc = value;
    }

    final void zzi(boolean value) {
        this.zzd = value;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzbjp();
            case 4:
                return new zzbjo((byte[]) null);
            case 5:
                return zza;
            default:
                return null;
        }
    }
}
