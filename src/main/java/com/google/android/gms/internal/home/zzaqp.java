package com.google.android.gms.internal.home;

public final class zzaqp extends zzbfc implements zzbgs {

    public final zzaqp zza(zzbed value) {
        zzB();
        ((zzaqq) this.zza).zzd(value);
        return this;
    }
    zzaqp(byte[] bArr) {
        super(zzaqq.zzf);
    }

    private zzaqp() {
        super(null);
        throw null;
    }
}
