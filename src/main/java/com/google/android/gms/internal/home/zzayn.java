package com.google.android.gms.internal.home;

public final class zzayn extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzayn(byte[] marker) {
        super(zzayo.zzh);
    }

    public final zzayn zza(String value) {
        zzB();
        ((zzayo) this.zza).zzg(value);
        return this;
    }

    public final zzayn zzb(String value) {
        zzB();
        ((zzayo) this.zza).zzh(value);
        return this;
    }

    public final zzayn zzc(zzaxh status) {
        zzB();
        ((zzayo) this.zza).zzi(status);
        return this;
    }

    // Unused; always fails.
    private zzayn() {
        super(null);
        throw null;
    }
}
