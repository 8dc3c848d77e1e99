package com.google.android.gms.internal.home;

public final class zzbkz extends zzbfc implements zzbgs {

    private zzbkz() {
        super(zzbla.zze);
    }

    zzbkz(byte[] unused) {
        this();
    }
}
