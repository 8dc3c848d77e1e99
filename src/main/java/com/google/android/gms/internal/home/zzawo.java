package com.google.android.gms.internal.home;

public final class zzawo extends zzbfc implements zzbgs {
    zzawo(byte[] unused) {
        super(zzawp.zze);
    }

    // Always throws.
    private zzawo() {
        super(null);
        throw null;
    }
}
