package com.google.android.gms.internal.home;

public final class zzaoe extends zzbfc implements zzbgs {
    zzaoe(byte[] unused) {
        super(zzaof.zzb);
    }

    private zzaoe() {
        super(null);
        throw null;
    }
}
