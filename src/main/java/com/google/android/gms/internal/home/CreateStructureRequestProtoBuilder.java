/*
 * Sets the request's string through zza, which runs zzB() before writing into the held message and
 * returns this so calls chain. The private constructor only throws.
 */
package com.google.android.gms.internal.home;

public final class CreateStructureRequestProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    private CreateStructureRequestProtoBuilder() {
        super(null);
        throw null;
    }

    CreateStructureRequestProtoBuilder(byte[] bArr) {
        super(CreateStructureRequestProto.zze);
    }

    public final CreateStructureRequestProtoBuilder zza(String str) {
        zzB();
        ((CreateStructureRequestProto) zza).zzd(str);
        return this;
    }
}
