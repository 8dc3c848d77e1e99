package com.google.android.gms.internal.home;

import java.util.List;

public final class zzbjt extends zzbfi implements zzbgs {
    static final zzbjt zzg;
    private int zzb;
    private String zze = "";
    private zzbfu zzf = zzaw();

    static {
        zzbjt defaultInstance = new zzbjt();
        zzg = defaultInstance;
        zzbfi.zzap(zzbjt.class, defaultInstance);
    }

    private zzbjt() {
    }

    @Override // com.google.android.gms.internal.home.zzbfi
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzaq(zzg, "", new Object[]{"", "", "", zzbdq.class});
            case 3:
                return new zzbjt();
            case 4:
                return new zzbjs(null);
            case 5:
                return zzg;
        }
    }

    public static zzbjt zzh() {
        return zzg;
    }

    public final int zzc() {
        return this.zzb;
    }

    public final String zzf() {
        return this.zze;
    }

    public final List zzg() {
        return this.zzf;
    }
}
