package com.google.android.gms.internal.home;

/** A telemetry event: its name and its duration. */
public final class zzbom extends GeneratedMessage implements MessageOrBuilder {
    static final zzbom zza = new zzbom();
    private String zzb = "";
    private zzbnt zzd;

    static {
        GeneratedMessage.zzap(zzbom.class, zza);
    }

    private zzbom() {
    }

    public static zzbol zzc() {
        return (zzbol) zza.zzak();
    }

    final void zzf(String value) {
        this.zzb = value;
    }

    final void zzg(zzbnt value) {
        this.zzd = value;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzbom();
            case 4:
                return new zzbol((byte[]) null);
            case 5:
                return zza;
            default:
                return null;
        }
    }
}
