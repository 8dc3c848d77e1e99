/*
 * Fills one InteractionServiceRequestParcel step by step. Each setter forwards to the parcel's
 * matching package-private setter and returns this builder for chaining, and zzd hands back that
 * same instance.
 */
package com.google.android.gms.home.interaction;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.internal.home.InteractionServiceRequest;

public final class InteractionServiceRequestParcelBuilder {
    private final InteractionServiceRequestParcel zza = new InteractionServiceRequestParcel(null);

    public final InteractionServiceRequestParcelBuilder zza(InteractionServiceRequest payload) {
        this.zza.zza(payload);
        return this;
    }

    public final InteractionServiceRequestParcelBuilder zzb(IStatusCallback callback) {
        this.zza.zzb(callback);
        return this;
    }

    public final InteractionServiceRequestParcelBuilder zzc(com.google.android.gms.internal.home.InteractionResponseCallback connection) {
        this.zza.zzc(connection);
        return this;
    }

    public final InteractionServiceRequestParcel zzd() {
        // No copy is made, so calling a setter after zzd still changes the returned parcel.
        // Nothing here checks that the request payload was set.
        return this.zza;
    }
}
