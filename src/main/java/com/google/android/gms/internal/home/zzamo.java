package com.google.android.gms.internal.home;

public final class zzamo extends zzbfc implements zzbgs {
    zzamo(byte[] bArr) {
        super(zzamp.zzg);
    }

    private zzamo() {
        super(null);
        throw null;
    }
}
