package com.google.android.gms.internal.home;

public final class zzawl extends zzbfi implements zzbgs {
    static final zzawl zzi = new zzawl();
    private zzbfu zzb = zzaw();
    private zzbfu zze = zzaw();
    private zzbfu zzf = zzaw();
    private zzbfu zzg = zzaw();
    private zzbfq zzh = zzat();

    static {
        zzbfi.zzap(zzawl.class, zzi);
    }

    private zzawl() {
    }

    @Override
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return zzi;
                    }
                    return new zzawk(null);
                }
                return new zzawl();
            }
            Object[] objects = {"", "", "", "", ""};
            return zzaq(zzi,
                    "",
                    objects);
        }
        return (byte) 1;
    }
}
