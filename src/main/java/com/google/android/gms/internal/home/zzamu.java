package com.google.android.gms.internal.home;

public final class zzamu extends zzbfc implements zzbgs {
    zzamu(byte[] bArr) {
        super(zzamv.zzg);
    }

    private zzamu() {
        super(null);
        throw null;
    }
}
