package com.google.android.gms.internal.home;

public final class zzbjs extends zzbfc implements zzbgs {
    zzbjs(byte[] bytes) {
        super(zzbjt.zzg);
    }

    private zzbjs() {
        super(null);
        throw null;
    }
}
