package com.google.android.gms.internal.home;

public final class zzane extends zzbfc implements zzbgs {
    zzane(byte[] bArr) {
        super(zzanf.zzh);
    }

    private zzane() {
        super(null);
        throw null;
    }
}
