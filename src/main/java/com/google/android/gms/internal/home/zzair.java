package com.google.android.gms.internal.home;

public final class zzair extends zzbfc<zzais, zzair> implements zzbgs {
    zzair() {
        super(zzais.zze);
    }

    public final zzair zza(String str) {
        zzB();
        ((zzais) this.zza).zzd(str);
        return this;
    }
}
