package com.google.android.gms.internal.home;

public final class zzaiv extends zzbfc<zzaiw, zzaiv> implements zzbgs {
    zzaiv() {
        super(zzaiw.zze);
    }

    public final zzaiv zza(String str) {
        zzB();
        ((zzaiw) this.zza).zzd(str);
        return this;
    }
}
