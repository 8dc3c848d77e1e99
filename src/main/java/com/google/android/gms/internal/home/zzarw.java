package com.google.android.gms.internal.home;

public final class zzarw extends zzbfc implements zzbgs {
    private zzarw() {
        super(null);
        throw null;
    }

    zzarw(byte[] bArr) {
        super(zzarx.zzh);
    }
}
