package com.google.android.gms.home.interaction;

import com.google.android.gms.internal.home.WriteObjectsRequest;

/**
 * Fluent builder over one zzal. Every setter writes into that instance and returns this.
 */
public final class zzak {
    private final zzal zza = new zzal(null);

    public final zzak zza(com.google.android.gms.internal.home.zzal connection) {
        this.zza.zza(connection);
        return this;
    }

    public final zzak zzb(WriteObjectsRequest payload) {
        this.zza.zzb(payload);
        return this;
    }

    public final zzak zzc(zzaa info) {
        this.zza.zzc(info);
        return this;
    }

    /**
     * Returns the shared instance and checks no field for completeness.
     */
    public final zzal zzd() {
        return this.zza;
    }
}
