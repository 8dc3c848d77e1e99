package com.google.android.gms.internal.home;

public final class zzapy extends zzbfc implements zzbgs {
    zzapy(byte[] bArr) {
        super(zzapz.zze);
    }

    private zzapy() {
        super(null);
        throw null;
    }
}
