package com.google.android.gms.internal.home;

import java.util.List;

public final class zzanx extends zzbfi implements zzbgs {
    static final zzanx zze = new zzanx();
    private zzbfu zzb = zzaw();

    static {
        zzbfi.zzap(zzanx.class, zze);
    }

    private zzanx() {
    }

    public static zzanw zzb() {
        return (zzanw) zze.zzak();
    }

    final void zzd(Iterable iterable) {
        zzbfu items = this.zzb;
        if (!items.zza()) {
            this.zzb = zzbfi.zzax(items);
        }
        zzbdk.zzae(iterable, this.zzb);
    }

    @Override // com.google.android.gms.internal.home.zzbfi
    protected final Object zze(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zze, "", new Object[]{"", zzauo.class});
            } else if (operation == 3) {
                return new zzanx();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zze;
                }
                return new zzanw(null);
            }
        } else {
            return (byte) 1;
        }
    }

    public static zzanx zzc() {
        return zze;
    }

    public final List zza() {
        return this.zzb;
    }
}
