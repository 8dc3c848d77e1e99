package com.google.android.gms.internal.home;

public final class zzani extends zzbfc implements zzbgs {
    zzani(byte[] bArr) {
        super(zzanj.zzh);
    }

    private zzani() {
        super(null);
        throw null;
    }
}
