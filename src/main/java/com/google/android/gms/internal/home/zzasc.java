package com.google.android.gms.internal.home;

public final class zzasc extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzasc() {
        super(null);
        throw null;
    }

    zzasc(byte[] bArr) {
        super(CreateStructureRequestProto.zze);
    }

    public final zzasc zza(String str) {
        zzB();
        ((CreateStructureRequestProto) zza).zzd(str);
        return this;
    }
}
