package com.google.android.gms.internal.home;

public final class zzase extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzase() {
        super(null);
        throw null;
    }

    zzase(byte[] bArr) {
        super(zzasf.zze);
    }

    public final zzase zza(String str) {
        zzB();
        ((zzasf) zza).zzd(str);
        return this;
    }
}
