package com.google.android.gms.internal.home;

public final class zzru extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzru(byte[] unused) {
        super(SetupInstructionsProto.zzh);
    }

    public final zzru zza(ResourceProto value) {
        zzB();
        ((SetupInstructionsProto) this.zza).zzh(value);
        return this;
    }

    public final zzru zzb(ColorSequenceProto value) {
        zzB();
        ((SetupInstructionsProto) this.zza).zzi(value);
        return this;
    }

    private zzru() {
        super(null);
        throw null;
    }
}
