package com.google.android.gms.internal.home;

public final class zzbkb extends zzbfc implements zzbgs {
    zzbkb(byte[] bytes) {
        super(zzbkc.zzk);
    }

    private zzbkb() {
        super(null);
        throw null;
    }
}
