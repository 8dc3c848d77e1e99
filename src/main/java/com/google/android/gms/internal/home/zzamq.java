package com.google.android.gms.internal.home;

public final class zzamq extends zzbfc implements zzbgs {
    zzamq(byte[] bArr) {
        super(zzamr.zzh);
    }

    private zzamq() {
        super(null);
        throw null;
    }
}
