package com.google.android.gms.internal.home;

public final class zzapa extends zzbfc implements zzbgs {
    zzapa(byte[] bArr) {
        super(zzapb.zzb);
    }

    // Never used; always throws.
    private zzapa() {
        super(null);
        throw null;
    }
}
