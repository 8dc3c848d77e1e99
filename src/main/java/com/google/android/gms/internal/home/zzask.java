package com.google.android.gms.internal.home;

public final class zzask extends zzbfc implements zzbgs {
    private zzask() {
        super(null);
        throw null;
    }

    zzask(byte[] bArr) {
        super(zzasv.zzl);
    }
}
