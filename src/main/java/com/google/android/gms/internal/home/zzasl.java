package com.google.android.gms.internal.home;

public final class zzasl extends zzbfe implements zzbgs {
    private zzasl() {
        super(null);
        throw null;
    }

    zzasl(byte[] bArr) {
        super(zzasm.zzg);
    }
}
