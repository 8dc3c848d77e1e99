package com.google.android.gms.internal.home;

/** Builds a [zzbjr]. */
public final class zzbjq extends zzbfc implements zzbgs {

    zzbjq(byte[] unused) {
        super(zzbjr.zzh);
    }
}
