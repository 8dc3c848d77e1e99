package com.google.android.gms.internal.home;

import java.util.List;

public final class zzaoc extends zzbfi implements zzbgs {
    private static final zzbfr zze = new zzaoa();
    static final zzaoc zzf = new zzaoc();
    private zzbfq zzb = zzat();

    static {
        zzbfi.zzap(zzaoc.class, zzf);
    }

    private zzaoc() {
    }

    public static zzaoc zzb(byte[] bytes) throws zzbga {
        return (zzaoc) zzbfi.zzaz(zzf, bytes);
    }

    public static zzaob zzc() {
        return (zzaob) zzf.zzak();
    }

    public final List zza() {
        return new zzbfs(this.zzb, zze);
    }

    final void zzd(Iterable iterable) {
        zzbfq features = this.zzb;
        if (!features.zza()) {
            this.zzb = zzbfi.zzau(features);
        }
        for (zzanz feature : (Iterable<zzanz>) iterable) {
            this.zzb.zzh(feature.getNumber());
        }
    }

    @Override // com.google.android.gms.internal.home.zzbfi
    protected final Object zze(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zzf, "", new Object[]{""});
            } else if (operation == 3) {
                return new zzaoc();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zzf;
                }
                return new zzaob(null);
            }
        } else {
            return (byte) 1;
        }
    }
}
