package com.google.android.gms.internal.home;

public final class zzblj extends zzbfc implements zzbgs {

    private zzblj() {
        super(zzblk.zzg);
    }

    zzblj(byte[] unused) {
        this();
    }
}
