package com.google.android.gms.internal.home;

public final class zzait extends GeneratedMessageBuilder<zzaiu, zzait> implements MessageOrBuilder {
    zzait() {
        super(zzaiu.zzh);
    }

    public final zzait zza(zzaiz value) {
        zzB();
        ((zzaiu) this.zza).zzh(value);
        return this;
    }

    public final zzait zzb(Iterable iterable) {
        zzB();
        ((zzaiu) this.zza).zzi(iterable);
        return this;
    }

    public final zzait zzc(Iterable iterable) {
        zzB();
        ((zzaiu) this.zza).zzj(iterable);
        return this;
    }

    public final zzait zzd(String str) {
        zzB();
        ((zzaiu) this.zza).zzk(str);
        return this;
    }
}
