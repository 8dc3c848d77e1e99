package com.google.android.gms.internal.home;

public final class zzrq extends zzbfc implements zzbgs {
    zzrq(byte[] unused) {
        super(zzrr.zzb);
    }

    private zzrq() {
        super(null);
        throw null;
    }
}
