package com.google.android.gms.internal.home;

public final class zzaif extends zzbfc<zzaig, zzaif> implements zzbgs {
    zzaif() {
        super(zzaig.zze);
    }

    public final zzaif zza(String str) {
        zzB();
        ((zzaig) this.zza).zzd(str);
        return this;
    }
}
