/*
 * Sets the response's string through zza, which runs zzB() before writing into the held message
 * and returns this for chaining. The private constructor only throws.
 */
package com.google.android.gms.internal.home;

public final class CreateStructureResponseProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    private CreateStructureResponseProtoBuilder() {
        super(null);
        throw null;
    }

    CreateStructureResponseProtoBuilder(byte[] bArr) {
        super(CreateStructureResponseProto.zze);
    }

    public final CreateStructureResponseProtoBuilder zza(String str) {
        zzB();
        ((CreateStructureResponseProto) zza).zzd(str);
        return this;
    }
}
