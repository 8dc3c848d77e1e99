package com.google.android.gms.internal.home;

public final class zzasg extends zzbfc implements zzbgs {
    private zzasg() {
        super(null);
        throw null;
    }

    zzasg(byte[] bArr) {
        super(zzash.zzf);
    }
}
