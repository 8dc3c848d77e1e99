package com.google.android.gms.internal.home;

public final class zzblf extends zzbfc implements zzbgs {

    private zzblf() {
        super(zzblg.zzf);
    }

    zzblf(byte[] unused) {
        this();
    }
}
