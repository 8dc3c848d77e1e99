package com.google.android.gms.internal.home;

public final class zzana extends zzbfc implements zzbgs {
    zzana(byte[] bArr) {
        super(zzanb.zzg);
    }

    private zzana() {
        super(null);
        throw null;
    }
}
