package com.google.android.gms.internal.home;

public final class zzaoj extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaoj(byte[] unused) {
        super(zzaok.zzg);
    }

    public final zzaoj zza(ValueProto start) {
        zzB();
        ((zzaok) this.zza).zzd(start);
        return this;
    }

    public final zzaoj zzb(ValueProto end) {
        zzB();
        ((zzaok) this.zza).zzf(end);
        return this;
    }

    private zzaoj() {
        super(null);
        throw null;
    }
}
