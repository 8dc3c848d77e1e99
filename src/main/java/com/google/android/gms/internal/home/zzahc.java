package com.google.android.gms.internal.home;

public final class zzahc extends zzbfc implements zzbgs {
    zzahc(byte[] unused) {
        super(zzahd.zzg);
    }

    private zzahc() {
        super(null);
        throw null;
    }
}
