package com.google.android.gms.internal.home;

public final class zzaij extends zzbfc<zzaik, zzaij> implements zzain {
    zzaij() {
        super(zzaik.zzj);
    }

    public final zzaij zza(zzakp value) {
        zzB();
        ((zzaik) this.zza).zzh(value);
        return this;
    }

    @Override
    public final boolean zzb() {
        return ((zzaik) this.zza).zzb();
    }

    @Override
    public final zzbep zzc() {
        return ((zzaik) this.zza).zzc();
    }

    public final zzaij zzd(zzbep value) {
        zzB();
        ((zzaik) this.zza).zzi(value);
        return this;
    }
}
