package com.google.android.gms.internal.home;

public final class zzaos extends zzbfc implements zzbgs {
    zzaos(byte[] bArr) {
        super(zzaot.zzf);
    }

    // Never used; always throws.
    private zzaos() {
        super(null);
        throw null;
    }
}
