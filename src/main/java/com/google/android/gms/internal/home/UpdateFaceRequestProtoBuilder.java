/*
 * Chained setters for UpdateFaceRequestProto. Each one calls the inherited zzB() first, then one
 * setter on the message held in the inherited zza field, and returns this. zza fills the string
 * the message returns from zza(), zzb fills the one from zzb(), and zzc sets the category.
 */
package com.google.android.gms.internal.home;

public final class UpdateFaceRequestProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    UpdateFaceRequestProtoBuilder(byte[] marker) {
        super(UpdateFaceRequestProto.zzh);
    }

    public final UpdateFaceRequestProtoBuilder zza(String value) {
        zzB();
        ((UpdateFaceRequestProto) this.zza).zzg(value);
        return this;
    }

    public final UpdateFaceRequestProtoBuilder zzb(String value) {
        zzB();
        ((UpdateFaceRequestProto) this.zza).zzh(value);
        return this;
    }

    /**
     * A null status throws NullPointerException inside the message's zzi, after zzB() has already
     * run.
     */
    public final UpdateFaceRequestProtoBuilder zzc(FaceCategoryCode status) {
        zzB();
        ((UpdateFaceRequestProto) this.zza).zzi(status);
        return this;
    }

    // Unused; always fails.
    private UpdateFaceRequestProtoBuilder() {
        super(null);
        throw null;
    }
}
