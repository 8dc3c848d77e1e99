package com.google.android.gms.internal.home;

/** Builds a [zzbjp] command. */
public final class zzbjo extends zzbfc implements zzbgs {

    zzbjo(byte[] unused) {
        super(zzbjp.zza);
    }

    public final zzbjo zza(String value) {
        zzB();
        ((zzbjp) this.zza).zzg(value);
        return this;
    }

    public final zzbjo zzb(zzbdq value) {
        zzB();
        ((zzbjp) this.zza).zzh(value);
        return this;
    }

    public final zzbjo zzc(boolean value) {
        zzB();
        ((zzbjp) this.zza).zzi(value);
        return this;
    }
}
