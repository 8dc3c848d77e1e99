package com.google.android.gms.internal.home;

public final class zzanq extends zzbfc implements zzbgs {
    zzanq(byte[] unused) {
        super(zzanr.zzf);
    }

    private zzanq() {
        super(null);
        throw null;
    }
}
