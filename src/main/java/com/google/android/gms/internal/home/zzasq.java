package com.google.android.gms.internal.home;

public final class zzasq extends zzbfc<zzasr, zzasq> implements zzbgs {
    private zzasq() {
        super(null);
        throw null;
    }

    zzasq(byte[] bArr) {
        super(zzasr.zzh);
    }
}
