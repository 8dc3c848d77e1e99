package com.google.android.gms.internal.home;

public final class zzbjx extends zzbfc implements zzbgs {
    zzbjx(byte[] bytes) {
        super(zzbjy.zzm);
    }

    private zzbjx() {
        super(null);
        throw null;
    }
}
