package com.google.android.gms.internal.home;

public final class zzbdg extends zzbfc implements zzbgs {
    private zzbdg() {
        super(null);
        // Not meant to be called.
        throw null;
    }

    zzbdg(byte[] unused) {
        super(zzbdi.zzg);
    }
}
