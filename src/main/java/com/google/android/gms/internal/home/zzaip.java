package com.google.android.gms.internal.home;

public final class zzaip extends zzbfc<zzaiq, zzaip> implements zzbgs {
    zzaip() {
        super(zzaiq.zzf);
    }
}
