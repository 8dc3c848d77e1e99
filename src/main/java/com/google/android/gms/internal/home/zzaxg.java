package com.google.android.gms.internal.home;

import java.util.Iterator;
import java.util.List;

public final class zzaxg extends zzbfi implements zzbgs {
    private static final zzbfr zze = new zzaxe();
    static final zzaxg zzf;
    private zzbfq zzb = zzat();

    static {
        zzaxg defaultInstance = new zzaxg();
        zzf = defaultInstance;
        zzbfi.zzap(zzaxg.class, defaultInstance);
    }

    private zzaxg() {
    }

    public static zzaxf zzb() {
        return (zzaxf) zzf.zzak();
    }

    public final List zza() {
        return new zzbfs(this.zzb, zze);
    }

    public static zzaxg zzc() {
        return zzf;
    }

    final void zzd(Iterable iterable) {
        zzbfq list = this.zzb;
        if (!list.zza()) {
            this.zzb = zzbfi.zzau(list);
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            this.zzb.zzh(((zzaxh) it.next()).getNumber());
        }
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
                return zzaq(zzf, "", objects);
            case 3:
                return new zzaxg();
            case 4:
                return new zzaxf(null);
            case 5:
                return zzf;
        }
    }
}
