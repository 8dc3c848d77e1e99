package com.google.android.gms.internal.home;

public final class zzalh extends zzbfc implements zzbgs {
    zzalh(byte[] bytes) {
        super(zzali.zzf);
    }

    public final zzalh zza(zzalk request) {
        zzB();
        ((zzali) this.zza).zzd(request);
        return this;
    }

    private zzalh() {
        super(null);
        throw null;
    }
}
