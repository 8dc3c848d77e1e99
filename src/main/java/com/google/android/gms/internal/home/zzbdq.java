package com.google.android.gms.internal.home;

/** A value of any message type: its type URL and its serialized bytes. */
public final class zzbdq extends zzbfi implements zzbgs {
    static final zzbdq zza = new zzbdq();
    private String zzb = "";
    private zzbed zzd = zzbed.zza;

    static {
        zzbfi.zzap(zzbdq.class, zza);
    }

    private zzbdq() {
    }

    public static zzbdq zzh() {
        return zza;
    }

    public final String zzc() {
        return this.zzb;
    }

    public final zzbed zzf() {
        return this.zzd;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzbdq();
            case 4:
                return new zzbfc(zza);
            case 5:
                return zza;
            default:
                throw null;
        }
    }
}
