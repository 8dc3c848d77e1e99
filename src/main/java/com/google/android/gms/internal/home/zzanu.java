package com.google.android.gms.internal.home;

public final class zzanu extends zzbfc implements zzbgs {
    zzanu(byte[] unused) {
        super(zzanv.zzf);
    }

    private zzanu() {
        super(null);
        throw null;
    }
}
