package com.google.android.gms.internal.home;

public final class zzars extends zzbfc implements zzbgs {
    private zzars() {
        super(null);
        throw null;
    }

    zzars(byte[] bArr) {
        super(zzart.zzj);
    }
}
