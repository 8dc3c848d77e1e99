package com.google.android.gms.internal.home;

public final class zzase extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzase() {
        super(null);
        throw null;
    }

    zzase(byte[] bArr) {
        super(CreateStructureResponseProto.zze);
    }

    public final zzase zza(String str) {
        zzB();
        ((CreateStructureResponseProto) zza).zzd(str);
        return this;
    }
}
