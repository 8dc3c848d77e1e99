package com.google.android.gms.internal.home;

public final class zzasc extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzasc() {
        super(null);
        throw null;
    }

    zzasc(byte[] bArr) {
        super(zzasd.zze);
    }

    public final zzasc zza(String str) {
        zzB();
        ((zzasd) zza).zzd(str);
        return this;
    }
}
