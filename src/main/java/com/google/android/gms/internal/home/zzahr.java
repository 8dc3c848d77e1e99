package com.google.android.gms.internal.home;

public final class zzahr extends zzbfc<zzahs, zzahr> implements zzbgs {
    zzahr() {
        super(zzahs.zzg);
    }
}
