package com.google.android.gms.internal.home;

public final class zzbal extends zzbfi implements zzbgs {
    static final zzbal zze;
    private zzbed zzb;

    private zzbal() {
        this.zzb = zzbed.zza;
    }

    public static zzbak zzb() {
        return (zzbak) zze.zzak();
    }

    static {
        zze = new zzbal();
        zzbfi.zzap(zzbal.class, zze);
    }

    final void zzd(zzbed value) {
        if (value != null) {
            this.zzb = value;
            return;
        }
        throw new NullPointerException();
    }

    // Handles the message operations requested by the runtime, selected by number.
    @Override
    protected final Object zze(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{""};
                return zzaq(zze, "", objects);
            case 3:
                return new zzbal();
            case 4:
                return new zzbak(null);
            case 5:
                return zze;
            default:
                throw null;
        }
    }

    public static zzbal zzc() {
        return zze;
    }

    public final zzbed zza() {
        return this.zzb;
    }
}
