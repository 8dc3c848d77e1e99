package com.google.android.gms.internal.home;

public final class zzagl extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzagl(byte[] bytes) {
        super(zzagm.zze);
    }

    public final zzagl zza(zzagn ambientSound) {
        zzB();
        ((zzagm) this.zza).zzd(ambientSound);
        return this;
    }

    private zzagl() {
        super(null);
        throw null;
    }
}
