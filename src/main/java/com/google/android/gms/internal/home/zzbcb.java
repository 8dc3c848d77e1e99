package com.google.android.gms.internal.home;

import kotlin.collections.ArrayDeque;

public final class zzbcb implements zzbbz {
    public static final zzbcb zza;
    // Queued timestamps, handed out before falling back to the wall clock.
    private static final ArrayDeque zzb;

    static {
        zzbcb instance = new zzbcb();
        zza = instance;
        zzb = new ArrayDeque();
    }

    private zzbcb() {
    }

    @Override
    public final long zza() {
        ArrayDeque arrayDeque = zzb;
        return arrayDeque.isEmpty() ? System.currentTimeMillis() : ((Number) arrayDeque.removeFirst()).longValue();
    }
}
