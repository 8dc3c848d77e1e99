package com.google.android.gms.internal.home;

/** Builds a [zzbhp]. */
public final class zzbho extends zzbfc<zzbhp, zzbho> implements zzbgs {

    zzbho() {
        super(zzbhp.zza);
    }

    public final zzbho zza(long seconds) {
        zzB();
        ((zzbhp) this.zza).zzk(seconds);
        return this;
    }

    public final zzbho zzb(int nanos) {
        zzB();
        ((zzbhp) this.zza).zzl(nanos);
        return this;
    }
}
