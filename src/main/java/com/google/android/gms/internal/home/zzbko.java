package com.google.android.gms.internal.home;

public final class zzbko extends zzbfc implements zzbgs {
    zzbko(byte[] bytes) {
        super(zzbkp.zzl);
    }

    private zzbko() {
        super(null);
        throw null;
    }
}
