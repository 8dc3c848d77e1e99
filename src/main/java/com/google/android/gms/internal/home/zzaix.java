package com.google.android.gms.internal.home;

public final class zzaix extends GeneratedMessageBuilder<zzaiy, zzaix> implements MessageOrBuilder {
    zzaix() {
        super(zzaiy.zzi);
    }

    public final zzaix zza(zzaja value) {
        zzB();
        ((zzaiy) this.zza).zzh(value);
        return this;
    }

    public final zzaix zzb(zzaiz value) {
        zzB();
        ((zzaiy) this.zza).zzj(value);
        return this;
    }

    public final zzaix zzc(Iterable iterable) {
        zzB();
        ((zzaiy) this.zza).zzk(iterable);
        return this;
    }

    public final zzaix zzd(String str) {
        zzB();
        ((zzaiy) this.zza).zzl(str);
        return this;
    }
}
