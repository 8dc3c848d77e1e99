package com.google.android.gms.internal.home;

public final class zzbak extends zzbfc implements zzbgs {
    public final zzbak zza(zzbed value) {
        zzB();
        ((zzbal) this.zza).zzd(value);
        return this;
    }

    zzbak(byte[] bytes) {
        super(zzbal.zze);
    }
}
