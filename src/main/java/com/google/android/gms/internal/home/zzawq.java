package com.google.android.gms.internal.home;

public final class zzawq extends zzbfc implements zzbgs {
    zzawq(byte[] unused) {
        super(zzawr.zzh);
    }

    // Always throws.
    private zzawq() {
        super(null);
        throw null;
    }
}
