package com.google.android.gms.internal.home;

public final class zzagx extends zzbfc implements zzbgs {
    zzagx(byte[] unused) {
        super(zzagz.zzi);
    }

    private zzagx() {
        super(null);
        throw null;
    }
}
