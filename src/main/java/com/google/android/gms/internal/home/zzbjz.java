package com.google.android.gms.internal.home;

public final class zzbjz extends zzbfc implements zzbgs {
    zzbjz(byte[] bytes) {
        super(zzbka.zzf);
    }

    private zzbjz() {
        super(null);
        throw null;
    }
}
