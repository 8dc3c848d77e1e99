/*
 * Sets the two sub-messages of a SetupInstructionsProto, calling zzB before each write and
 * returning itself so calls can be chained.
 */
package com.google.android.gms.internal.home;

public final class SetupInstructionsProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    SetupInstructionsProtoBuilder(byte[] unused) {
        super(SetupInstructionsProto.zzh);
    }

    public final SetupInstructionsProtoBuilder zza(ResourceProto value) {
        zzB();
        ((SetupInstructionsProto) this.zza).zzh(value);
        return this;
    }

    public final SetupInstructionsProtoBuilder zzb(ColorSequenceProto value) {
        zzB();
        ((SetupInstructionsProto) this.zza).zzi(value);
        return this;
    }

    /**
     * This private constructor calls super with null and then throws a NullPointerException, so
     * builders come only from the byte-array constructor.
     */
    private SetupInstructionsProtoBuilder() {
        super(null);
        throw null;
    }
}
