package com.google.android.gms.internal.home;

public final class zzamw extends zzbfc implements zzbgs {
    zzamw(byte[] bArr) {
        super(zzamx.zzg);
    }

    private zzamw() {
        super(null);
        throw null;
    }
}
