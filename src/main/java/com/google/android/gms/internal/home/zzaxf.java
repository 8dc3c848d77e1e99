package com.google.android.gms.internal.home;

public final class zzaxf extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaxf(byte[] unused) {
        super(zzaxg.zzf);
    }

    // Always throws.
    private zzaxf() {
        super(null);
        throw null;
    }

    public final zzaxf zza(Iterable iterable) {
        zzB();
        ((zzaxg) this.zza).zzd(iterable);
        return this;
    }
}
