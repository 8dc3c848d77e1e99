package com.google.android.gms.home.interaction;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.internal.home.InteractionServiceRequest;

/**
 * Fluent builder over one zze. Every setter writes into that instance and returns this.
 */
public final class zzd {
    private final zze zza = new zze(null);

    public final zzd zza(InteractionServiceRequest payload) {
        this.zza.zza(payload);
        return this;
    }

    public final zzd zzb(IStatusCallback callback) {
        this.zza.zzb(callback);
        return this;
    }

    public final zzd zzc(com.google.android.gms.internal.home.zzn connection) {
        this.zza.zzc(connection);
        return this;
    }

    /**
     * Returns the shared instance, so later setter calls on this builder still change it.
     */
    public final zze zzd() {
        return this.zza;
    }
}
