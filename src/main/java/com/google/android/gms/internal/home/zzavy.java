package com.google.android.gms.internal.home;

public final class zzavy extends zzbfc implements zzbgs {
    zzavy(byte[] marker) {
        super(zzavz.zzb);
    }

    // Not meant to be called.
    private zzavy() {
        super(null);
        throw null;
    }
}
