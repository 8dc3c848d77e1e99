/*
 * Builds a FaceCategoriesProto, starting from a new instance that the default zzf makes.
 */
package com.google.android.gms.internal.home;

public final class FaceCategoriesProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    FaceCategoriesProtoBuilder(byte[] unused) {
        super(FaceCategoriesProto.zzf);
    }

    // Always throws.
    private FaceCategoriesProtoBuilder() {
        super(null);
        throw null;
    }

    public final FaceCategoriesProtoBuilder zza(Iterable iterable) {
        // If this builder's message was already built, zzB swaps in a copy first, so the built
        // message keeps its values.
        zzB();
        ((FaceCategoriesProto) this.zza).zzd(iterable);
        return this;
    }
}
