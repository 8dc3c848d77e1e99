package com.google.android.gms.internal.home;

public final class zzbdi extends zzbfi implements zzbgs {
    static final zzbdi zzg;
    private int zzb;
    private int zze;
    private zzbed zzf = zzbed.zza;

    static {
        zzbdi defaultInstance = new zzbdi();
        zzg = defaultInstance;
        zzap(zzbdi.class, defaultInstance);
    }

    private zzbdi() {
    }

    public static zzbdi zzb(byte[] bytes) throws zzbga {
        return (zzbdi) zzbfi.zzaz(zzg, bytes);
    }

    public static zzbdi zzc() {
        return zzg;
    }

    public final zzbed zza() {
        return this.zzf;
    }

    // Answers the generated-message operations selected by methodId.
    @Override
    protected final Object zze(int methodId, Object firstArg, Object secondArg) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzbdi();
            case 2:
                Object[] objects = {"", "", zzbdh.zza, ""};
                return zzaq(zzg, "", objects);
            case 4:
                return new zzbdg(null);
            case 5:
                return zzg;
            default:
                throw null;
        }
    }
}
