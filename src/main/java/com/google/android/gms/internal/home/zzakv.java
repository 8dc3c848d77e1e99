package com.google.android.gms.internal.home;

public final class zzakv extends zzbfc implements zzbgs {
    zzakv(byte[] bytes) {
        super(zzakw.zze);
    }

    private zzakv() {
        super(null);
        throw null;
    }
}
