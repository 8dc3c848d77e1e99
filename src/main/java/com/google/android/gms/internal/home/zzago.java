package com.google.android.gms.internal.home;

public final class zzago extends zzbfc implements zzbgs {
    zzago(byte[] bytes) {
        super(zzags.zzw);
    }

    private zzago() {
        super(null);
        throw null;
    }
}
