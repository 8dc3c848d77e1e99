package com.google.android.gms.internal.home;

import java.util.List;

public final class zzaxj extends zzbfi implements zzbgs {
    static final zzaxj zze;
    private zzbfu zzb = zzaw();

    static {
        zzaxj defaultInstance = new zzaxj();
        zze = defaultInstance;
        zzbfi.zzap(zzaxj.class, defaultInstance);
    }

    private zzaxj() {
    }

    public static zzaxi zzb() {
        return (zzaxi) zze.zzak();
    }

    final void zzd(Iterable iterable) {
        zzbfu list = this.zzb;
        if (!list.zza()) {
            this.zzb = zzbfi.zzax(list);
        }
        zzbdk.zzae(iterable, this.zzb);
    }

    public static zzaxj zzc() {
        return zze;
    }

    // Generated-message hook; the first argument selects the operation.
    @Override // com.google.android.gms.internal.home.zzbfi
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {""};
                return zzaq(zze, "", objects);
            case 3:
                return new zzaxj();
            case 4:
                return new zzaxi(null);
            case 5:
                return zze;
        }
    }

    public final List zza() {
        return this.zzb;
    }
}
