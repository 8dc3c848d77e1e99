package com.google.android.gms.internal.home;

public final class zzanc extends zzbfc implements zzbgs {
    zzanc(byte[] bArr) {
        super(zzand.zzg);
    }

    private zzanc() {
        super(null);
        throw null;
    }
}
