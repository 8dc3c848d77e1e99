package com.google.android.gms.internal.home;

public final class zzalb extends zzbfc implements zzbgs {
    zzalb(byte[] bytes) {
        super(zzalc.zze);
    }

    private zzalb() {
        super(null);
        throw null;
    }
}
