package com.google.android.gms.internal.home;

public final class zzbkp extends zzbfi implements zzbgs {
    static final zzbkp zzl = new zzbkp();
    private long zzk;
    private zzbhp zzj;
    private int zzb;
    private int zze = 0;
    private Object zzf;
    private zzbhp zzg;
    private boolean zzh;
    private boolean zzi;

    static {
        zzbfi.zzap(zzbkp.class, zzl);
    }

    private zzbkp() {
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
                return zzaq(zzl, "", new Object[]{"", "", "", zzbep.class, "", "", "", "", ""});
            case 3:
                return new zzbkp();
            case 4:
                return new zzbko(null);
            case 5:
                return zzl;
        }
    }
}
