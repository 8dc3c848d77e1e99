package com.google.android.gms.internal.home;

public final class zzamk extends zzbfc implements zzbgs {
    zzamk(byte[] bArr) {
        super(zzaml.zzh);
    }

    private zzamk() {
        super(null);
        throw null;
    }
}
