package com.google.android.gms.internal.home;

public final class zzasd extends zzbfi implements zzbgs {
    static final zzasd zze = new zzasd();
    private String zzb = "";

    private zzasd() {
    }

    static {
        zzbfi.zzap(zzasd.class, zze);
    }

    public static zzasd zzb(byte[] bArr) throws zzbga {
        return (zzasd) zzbfi.zzaz(zze, bArr);
    }

    public static zzasc zzc() {
        return (zzasc) zze.zzak();
    }

    public final String zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {""};
                return zzaq(zze, "", objects);
            case 3:
                return new zzasd();
            case 4:
                return new zzasc(null);
            case 5:
                return zze;
        }
    }

    final void zzd(String str) {
        zzb = str;
    }
}
