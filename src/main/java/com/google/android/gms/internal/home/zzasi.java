package com.google.android.gms.internal.home;

public final class zzasi extends zzbfc implements zzbgs {
    private zzasi() {
        super(null);
        throw null;
    }

    zzasi(byte[] bArr) {
        super(zzasj.zzf);
    }
}
