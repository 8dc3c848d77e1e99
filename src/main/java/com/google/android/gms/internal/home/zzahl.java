package com.google.android.gms.internal.home;

public final class zzahl extends zzbfc implements zzbgs {
    zzahl(byte[] unused) {
        super(zzahm.zzf);
    }

    private zzahl() {
        super(null);
        throw null;
    }
}
