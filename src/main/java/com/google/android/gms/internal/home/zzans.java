package com.google.android.gms.internal.home;

public final class zzans extends zzbfc implements zzbgs {
    zzans(byte[] unused) {
        super(zzant.zzf);
    }

    private zzans() {
        super(null);
        throw null;
    }
}
