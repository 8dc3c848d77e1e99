package com.google.android.gms.internal.home;

public final class zzaru extends zzbfc implements zzbgs {
    private zzaru() {
        super(null);
        throw null;
    }

    zzaru(byte[] bArr) {
        super(zzarv.zze);
    }
}
