package com.google.android.gms.internal.home;

public final class zzahp extends zzbfc<zzahq, zzahp> implements zzbgs {
    zzahp() {
        super(zzahq.zzb);
    }
}
