package com.google.android.gms.internal.home;

public final class zzavv extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzavv(byte[] marker) {
        super(zzawa.zzg);
    }

    public final zzavv zza(boolean enabled) {
        zzB();
        ((zzawa) zza).zzf(enabled);
        return this;
    }

    // Not meant to be called.
    private zzavv() {
        super(null);
        throw null;
    }
}
