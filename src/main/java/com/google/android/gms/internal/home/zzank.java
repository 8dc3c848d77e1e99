package com.google.android.gms.internal.home;

public final class zzank extends zzbfc implements zzbgs {
    zzank(byte[] bArr) {
        super(zzanl.zzi);
    }

    private zzank() {
        super(null);
        throw null;
    }
}
