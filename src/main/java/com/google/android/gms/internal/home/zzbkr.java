package com.google.android.gms.internal.home;

public final class zzbkr extends zzbfc implements zzbgs {
    zzbkr(byte[] bytes) {
        super(zzbks.zzf);
    }

    private zzbkr() {
        super(null);
        throw null;
    }
}
