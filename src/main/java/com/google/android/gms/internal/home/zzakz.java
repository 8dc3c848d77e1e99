package com.google.android.gms.internal.home;

public final class zzakz extends zzbfc implements zzbgs {
    zzakz(byte[] bytes) {
        super(zzala.zzg);
    }

    private zzakz() {
        super(null);
        throw null;
    }
}
