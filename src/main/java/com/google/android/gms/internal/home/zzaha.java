package com.google.android.gms.internal.home;

public final class zzaha extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaha(byte[] unused) {
        super(zzahb.zzf);
    }

    public final zzaha zza(zzarm value) {
        zzB();
        ((zzahb) zza).zzf(value);
        return this;
    }

    private zzaha() {
        super(null);
        throw null;
    }
}
