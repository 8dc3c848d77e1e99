package com.google.android.gms.internal.home;

/** Builds a [zzbep]. */
public final class zzbeo extends zzbfc<zzbep, zzbeo> implements zzbgs {

    zzbeo() {
        super(zzbep.zza);
    }

    public final zzbeo zza(long seconds) {
        zzB();
        ((zzbep) this.zza).zzk(seconds);
        return this;
    }

    public final zzbeo zzb(int nanos) {
        zzB();
        ((zzbep) this.zza).zzl(nanos);
        return this;
    }
}
