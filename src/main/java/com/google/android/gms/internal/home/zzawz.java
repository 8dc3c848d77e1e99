package com.google.android.gms.internal.home;

public final class zzawz extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzawz(byte[] unused) {
        super(zzayp.zzf);
    }

    // Always throws.
    private zzawz() {
        super(null);
        throw null;
    }

    public final zzawz zza(zzaxq value) {
        zzB();
        ((zzayp) this.zza).zzd(value);
        return this;
    }
}
