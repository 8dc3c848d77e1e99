package com.google.android.gms.internal.home;

/** A telemetry duration: start, length and session. */
public final class zzbnt extends GeneratedMessage implements MessageOrBuilder {
    static final zzbnt zza = new zzbnt();
    private long zzb = 0;
    private long zzd = 0;
    private String zzf = "";

    static {
        GeneratedMessage.zzap(zzbnt.class, zza);
    }

    private zzbnt() {
    }

    public static zzbns zzc() {
        return (zzbns) zza.zzak();
    }

    final void zzg(long value) {
        this.zzb = value;
    }

    final void zzh(long value) {
        this.zzd = value;
    }

    final void zzi(String value) {
        this.zzf = value;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzbnt();
            case 4:
                return new zzbns((byte[]) null);
            case 5:
                return zza;
            default:
                return null;
        }
    }
}
