package com.google.android.gms.internal.home;

public final class zzavs extends zzbfc implements zzbgs {
    zzavs(byte[] marker) {
        super(zzavt.zzf);
    }

    // Not meant to be called.
    private zzavs() {
        super(null);
        throw null;
    }
}
