package com.google.android.gms.internal.home;

public final class zzagt extends zzbfc implements zzbgs {
    zzagt(byte[] unused) {
        super(zzagu.zzl);
    }

    private zzagt() {
        super(null);
        throw null;
    }
}
