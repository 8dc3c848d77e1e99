package com.google.android.gms.internal.home;

public final class zzakx extends zzbfc implements zzbgs {
    zzakx(byte[] bytes) {
        super(zzaky.zzb);
    }

    private zzakx() {
        super(null);
        throw null;
    }
}
