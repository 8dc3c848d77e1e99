/*
 * Assembles one zzaf. Each setter forwards to the zzaf setter of the same name and returns this
 * builder for chaining, and zze returns that same zzaf instance rather than a copy.
 */
package com.google.android.gms.home.interaction;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.internal.home.zzbli;

public final class zzae {
    /**
     * Starts empty. The connection and the zzbli payload must be set before the zzaf is written,
     * while the callback and the zzaa may stay null.
     */
    private final zzaf zza = new zzaf(null);

    public final zzae zza(IStatusCallback callback) {
        this.zza.zza(callback);
        return this;
    }

    public final zzae zzb(com.google.android.gms.internal.home.zzq connection) {
        this.zza.zzb(connection);
        return this;
    }

    public final zzae zzc(zzbli payload) {
        this.zza.zzc(payload);
        return this;
    }

    public final zzae zzd(zzaa info) {
        this.zza.zzd(info);
        return this;
    }

    public final zzaf zze() {
        return this.zza;
    }
}
