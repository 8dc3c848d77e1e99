package com.google.android.gms.internal.home;

public final class zzaog extends zzbfc implements zzbgs {
    zzaog(byte[] unused) {
        super(zzaoh.zzg);
    }

    private zzaog() {
        super(null);
        throw null;
    }
}
