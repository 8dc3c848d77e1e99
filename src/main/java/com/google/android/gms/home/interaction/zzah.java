/*
 * Assembles one zzai. Each setter forwards to the zzai setter one letter later, from zzb through
 * zze, because zzai.zza is the getter for the zzaa. Each setter returns this builder, and zze
 * returns that same zzai rather than a copy.
 */
package com.google.android.gms.home.interaction;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.internal.home.zzblm;

public final class zzah {
    /**
     * Starts empty. The connection and the zzblm payload must be set before the zzai is written.
     */
    private final zzai zza = new zzai(null);

    public final zzah zza(IStatusCallback callback) {
        this.zza.zzb(callback);
        return this;
    }

    public final zzah zzb(com.google.android.gms.internal.home.zzai connection) {
        this.zza.zzc(connection);
        return this;
    }

    public final zzah zzc(zzblm payload) {
        this.zza.zzd(payload);
        return this;
    }

    public final zzah zzd(zzaa info) {
        this.zza.zze(info);
        return this;
    }

    public final zzai zze() {
        return this.zza;
    }
}
