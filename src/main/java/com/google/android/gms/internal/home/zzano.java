package com.google.android.gms.internal.home;

public final class zzano extends zzbfc implements zzbgs {
    zzano(byte[] unused) {
        super(zzanp.zzg);
    }

    private zzano() {
        super(null);
        throw null;
    }
}
