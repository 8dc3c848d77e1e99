package com.google.android.gms.internal.home;

public final class zzahx extends zzbfc<zzahy, zzahx> implements zzbgs {
    zzahx() {
        super(zzahy.zzg);
    }
}
