/*
 * Forwards a binder-backed interface, a zzblc message and a zzaa to a single zzh created with a
 * null argument, and returns this builder after each call.
 */
package com.google.android.gms.home.interaction;

import com.google.android.gms.internal.home.zzblc;

public final class zzg {
    private final zzh zza = new zzh(null);

    public final zzg zza(com.google.android.gms.internal.home.zzw connection) {
        this.zza.zza(connection);
        return this;
    }

    public final zzg zzb(zzblc payload) {
        this.zza.zzb(payload);
        return this;
    }

    public final zzg zzc(zzaa info) {
        this.zza.zzc(info);
        return this;
    }

    /**
     * Returns the same zzh every time, so setter calls after this still reach it.
     */
    public final zzh zzd() {
        return this.zza;
    }
}
