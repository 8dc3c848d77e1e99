package com.google.android.gms.internal.home;

public final class zzafj extends zzbfc implements zzbgs {
    zzafj(byte[] bytes) {
        super(zzafk.zze);
    }
}
