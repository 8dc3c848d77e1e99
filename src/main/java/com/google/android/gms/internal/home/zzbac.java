package com.google.android.gms.internal.home;

public final class zzbac extends zzbfc implements zzbgs {
    zzbac(byte[] bytes) {
        super(zzbad.zzg);
    }
}
