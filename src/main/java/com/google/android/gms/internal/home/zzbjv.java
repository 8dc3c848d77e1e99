package com.google.android.gms.internal.home;

import java.util.List;

public final class zzbjv extends zzbfi implements zzbgs {
    static final zzbjv zzg;
    private byte zzf = 2;
    private String zzb = "";
    private zzbfu zze = zzaw();

    static {
        zzbjv defaultInstance = new zzbjv();
        zzg = defaultInstance;
        zzbfi.zzap(zzbjv.class, defaultInstance);
    }

    private zzbjv() {
    }

    @Override // com.google.android.gms.internal.home.zzbfi
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.zzf);
            case 1:
            default:
                byte b = arg0 == null ? (byte) 0 : (byte) 1;
                this.zzf = b;
                return null;
            case 2:
                return zzaq(zzg, "", new Object[]{"", "", zzbjy.class});
            case 3:
                return new zzbjv();
            case 4:
                return new zzbju(null);
            case 5:
                return zzg;
        }
    }

    public static zzbjv zzg() {
        return zzg;
    }

    public final String zzc() {
        return this.zzb;
    }

    public final List zzf() {
        return this.zze;
    }
}
