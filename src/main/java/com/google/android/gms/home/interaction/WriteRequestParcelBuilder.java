/*
 * Builds one WriteRequestParcel by forwarding each setter to the parcel's package-private setter
 * and returning itself for chaining. zzd returns that same parcel.
 */
package com.google.android.gms.home.interaction;

import com.google.android.gms.internal.home.WriteObjectsRequest;

public final class WriteRequestParcelBuilder {
    private final WriteRequestParcel zza = new WriteRequestParcel(null);

    public final WriteRequestParcelBuilder zza(com.google.android.gms.internal.home.WriteObjectsCallback connection) {
        this.zza.zza(connection);
        return this;
    }

    public final WriteRequestParcelBuilder zzb(WriteObjectsRequest payload) {
        this.zza.zzb(payload);
        return this;
    }

    public final WriteRequestParcelBuilder zzc(zzaa info) {
        this.zza.zzc(info);
        return this;
    }

    public final WriteRequestParcel zzd() {
        // Returns the live instance, so later setter calls still change it. The callback and the
        // request must be set before the parcel is written.
        return this.zza;
    }
}
