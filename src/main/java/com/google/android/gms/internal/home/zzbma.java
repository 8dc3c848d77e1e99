package com.google.android.gms.internal.home;

import java.util.List;

/** A batch of object commands. */
public final class zzbma extends zzbfi implements zzbgs {
    private static volatile zzbgz zzpz;
    static final zzbma zza = new zzbma();
    private zzbfu zzb = zzaw();

    static {
        zzbfi.zzap(zzbma.class, zza);
    }

    private zzbma() {
    }

    public static zzbgz zzg() {
        return (zzbgz) zza.zze(7, null, null);
    }

    public final List zzc() {
        return this.zzb;
    }

    final void zzd(Iterable values) {
        if (!this.zzb.zza()) {
            this.zzb = zzbfi.zzax(this.zzb);
        }
        zzbdk.zzae(values, this.zzb);
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzbma();
            case 4:
                return new zzblz((byte[]) null);
            case 5:
                return zza;
            case 6:
                if (zzpz == null) {
                    zzpz = new zzbfd(zza);
                }
                return zzpz;
            default:
                return null;
        }
    }
}
