package com.google.android.gms.internal.home;

public final class zzahj extends zzbfc implements zzbgs {
    zzahj(byte[] unused) {
        super(zzahk.zzf);
    }

    private zzahj() {
        super(null);
        throw null;
    }
}
