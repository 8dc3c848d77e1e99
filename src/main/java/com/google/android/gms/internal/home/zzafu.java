package com.google.android.gms.internal.home;

public final class zzafu extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzafu(byte[] bytes) {
        super(zzafw.zzf);
    }

    public final zzafu zza(zzafv state) {
        zzB();
        ((zzafw) this.zza).zzf(state);
        return this;
    }

    public final zzafu zzb(int i) {
        zzB();
        ((zzafw) this.zza).zzg(i);
        return this;
    }

    private zzafu() {
        super(null);
        throw null;
    }
}
