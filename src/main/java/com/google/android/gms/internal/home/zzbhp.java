package com.google.android.gms.internal.home;

/** A point in time: seconds and nanoseconds since the epoch. */
public final class zzbhp extends zzbfi<zzbhp, zzbho> implements zzbgs {
    private static volatile zzbgz zzd;
    static final zzbhp zza = new zzbhp();
    private long zzb;
    private int zzc;

    static {
        zzbfi.zzap(zzbhp.class, zza);
    }

    private zzbhp() {
    }

    public static zzbho zzg() {
        return (zzbho) zza.zzak();
    }

    public static zzbgz zzi() {
        return (zzbgz) zza.zze(7, null, null);
    }

    public static zzbhp zzh() {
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
                return new zzbhp();
            case 4:
                return new zzbho();
            case 5:
                return zza;
            case 6: {
                zzbgz parser = zzd;
                if (parser == null) {
                    synchronized (zzbhp.class) {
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
