package com.google.android.gms.internal.home;

public final class zzarb extends zzbfc implements zzbgs {
    zzarb(byte[] unused) {
        super(zzarc.zzf);
    }
}
