package com.google.android.gms.internal.home;

import java.util.List;

public final class zzbaq extends zzbfi implements zzbgs {
    static final zzbaq zzf;
    private zzbfu zzb;
    private zzbfu zze;

    private zzbaq() {
        this.zzb = zzaw();
        this.zze = zzaw();
    }

    public static zzbap zzc() {
        return (zzbap) zzf.zzak();
    }

    static {
        zzf = new zzbaq();
        zzbfi.zzap(zzbaq.class, zzf);
    }

    final void zzd(Iterable iterable) {
        zzbfu protoList = this.zzb;
        if (!protoList.zza()) {
            this.zzb = zzbfi.zzax(protoList);
        }
        zzbdk.zzae(iterable, this.zzb);
    }

    // Handles the message operations requested by the runtime, selected by number.
    @Override
    protected final Object zze(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return zzaq(zzf, "", objects);
            case 3:
                return new zzbaq();
            case 4:
                return new zzbap(null);
            case 5:
                return zzf;
            default:
                throw null;
        }
    }

    final void zzf(Iterable iterable) {
        zzbfu protoList = this.zze;
        if (!protoList.zza()) {
            this.zze = zzbfi.zzax(protoList);
        }
        zzbdk.zzae(iterable, this.zze);
    }

    public final List zza() {
        return this.zzb;
    }

    public final List zzb() {
        return this.zze;
    }
}
