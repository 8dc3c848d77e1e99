package com.google.android.gms.internal.home;

public final class zzbju extends zzbfc implements zzbgs {
    zzbju(byte[] bytes) {
        super(zzbjv.zzg);
    }

    private zzbju() {
        super(null);
        throw null;
    }
}
