package com.google.android.gms.internal.home;

public final class zzarz extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzarz() {
        super(null);
        throw null;
    }

    zzarz(byte[] bArr) {
        super(zzasa.zzh);
    }

    public final zzarz zza(int i) {
        zzB();
        ((zzasa) zza).zzd(i);
        return this;
    }

    public final zzarz zzb(ValueProto typedValue) {
        zzB();
        ((zzasa) zza).zzf(typedValue);
        return this;
    }
}
