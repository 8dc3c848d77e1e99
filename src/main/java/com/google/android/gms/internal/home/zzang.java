package com.google.android.gms.internal.home;

public final class zzang extends zzbfc implements zzbgs {
    zzang(byte[] bArr) {
        super(zzanh.zzh);
    }

    private zzang() {
        super(null);
        throw null;
    }
}
