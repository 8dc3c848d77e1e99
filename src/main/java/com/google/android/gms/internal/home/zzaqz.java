package com.google.android.gms.internal.home;

public final class zzaqz extends zzbfc implements zzbgs {
    zzaqz(byte[] unused) {
        super(zzara.zzf);
    }
}
