package com.google.android.gms.internal.home;

public final class zzaic extends zzbfc<zzaid, zzaic> implements zzbgs {
    zzaic() {
        super(zzaid.zze);
    }

    public final zzaic zza(String str) {
        zzB();
        ((zzaid) this.zza).zzd(str);
        return this;
    }
}
