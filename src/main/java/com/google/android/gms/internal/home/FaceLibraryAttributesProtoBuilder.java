/*
 * Builds a FaceLibraryAttributesProto, starting from a new instance that its default instance
 * makes.
 */
package com.google.android.gms.internal.home;

public final class FaceLibraryAttributesProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    FaceLibraryAttributesProtoBuilder(byte[] unused) {
        super(FaceLibraryAttributesProto.zzf);
    }

    // Always throws.
    private FaceLibraryAttributesProtoBuilder() {
        super(null);
        throw null;
    }

    public final FaceLibraryAttributesProtoBuilder zza(FaceLibraryStatusCode value) {
        // Copies the message first if it was already built, then stores the status number and sets
        // its presence bit.
        zzB();
        ((FaceLibraryAttributesProto) this.zza).zzd(value);
        return this;
    }
}
