package com.google.android.gms.internal.home;

public final class zzbkx extends zzbfc implements zzbgs {

    private zzbkx() {
        super(zzbky.zzg);
    }

    zzbkx(byte[] unused) {
        this();
    }
}
