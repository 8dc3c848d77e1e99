package com.google.android.gms.internal.home;

/** A span of time in seconds and nanoseconds. */
public final class zzbep extends zzbfi<zzbep, zzbeo> implements zzbgs {
    private static volatile zzbgz zzd;
    static final zzbep zza = new zzbep();
    private long zzb;
    private int zzc;

    static {
        zzbfi.zzap(zzbep.class, zza);
    }

    private zzbep() {
    }

    public static zzbeo zzg() {
        return (zzbeo) zza.zzak();
    }

    public static zzbep zzh() {
        return zza;
    }

    public final long zzc() {
        return this.zzb;
    }

    public final int zzf() {
        return this.zzc;
    }

    final void zzk(long seconds) {
        this.zzb = seconds;
    }

    final void zzl(int nanos) {
        this.zzc = nanos;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return zzaq(zza, "", new Object[]{"", ""});
            case 3:
                return new zzbep();
            case 4:
                return new zzbeo();
            case 5:
                return zza;
            case 6: {
                zzbgz parser = zzd;
                if (parser == null) {
                    synchronized (zzbep.class) {
                        parser = zzd;
                        if (parser == null) {
                            parser = new zzbfd(zza);
                            zzd = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
