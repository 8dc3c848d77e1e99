package com.google.android.gms.internal.home;

public final class zzanm extends zzbfc implements zzbgs {
    zzanm(byte[] unused) {
        super(zzann.zze);
    }

    private zzanm() {
        super(null);
        throw null;
    }
}
