package com.google.android.gms.internal.home;

public final class zzape extends zzbfc implements zzbgs {
    zzape(byte[] bArr) {
        super(zzapf.zzb);
    }

    // Never used; always throws.
    private zzape() {
        super(null);
        throw null;
    }
}
