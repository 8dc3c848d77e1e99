package com.google.android.gms.internal.home;

public final class zzbjy extends zzbfi implements zzbgs {
    static final zzbjy zzm;
    private long zzj;
    private zzbkp zzk;
    private int zzb;
    private int zzi;
    private int zze = 0;
    private Object zzf;
    private zzbhp zzg;
    private zzbmg zzh;
    private byte zzl = 2;

    static {
        zzbjy defaultInstance = new zzbjy();
        zzm = defaultInstance;
        zzbfi.zzap(zzbjy.class, defaultInstance);
    }

    private zzbjy() {
    }

    @Override // com.google.android.gms.internal.home.zzbfi
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.zzl);
            case 1:
            default:
                byte b = 1;
                if (arg0 == null) {
                    b = 0;
                }
                this.zzl = b;
                return null;
            case 2:
                return zzaq(zzm, "", new Object[]{"", "", "", zzbhp.class, "", "", "", "", ""});
            case 3:
                return new zzbjy();
            case 4:
                return new zzbjx(null);
            case 5:
                return zzm;
        }
    }

    public final zzbhp zzc() {
        return this.zze == 1 ? (zzbhp) this.zzf : zzbhp.zzh();
    }

    public final zzbmg zzf() {
        zzbmg reading = this.zzh;
        return reading == null ? zzbmg.zzj() : reading;
    }

    public final zzbjw zzg() {
        zzbjw eventImportance;
        switch (this.zzi) {
            case 0:
                eventImportance = zzbjw.EVENT_IMPORTANCE_UNSPECIFIED;
                break;
            case 1:
                eventImportance = zzbjw.EVENT_IMPORTANCE_PRODUCTION_CRITICAL;
                break;
            case 2:
                eventImportance = zzbjw.EVENT_IMPORTANCE_PRODUCTION_STANDARD;
                break;
            case 3:
                eventImportance = zzbjw.EVENT_IMPORTANCE_INFO;
                break;
            case 4:
                eventImportance = zzbjw.EVENT_IMPORTANCE_DEBUG;
                break;
            default:
                eventImportance = null;
                break;
        }
        return eventImportance == null ? zzbjw.UNRECOGNIZED : eventImportance;
    }

    public final long zzh() {
        return this.zzj;
    }
}
