package com.google.android.gms.internal.home;

public final class zzail extends zzbfc<zzaim, zzail> implements zzbgs {
    zzail() {
        super(zzaim.zzf);
    }
}
