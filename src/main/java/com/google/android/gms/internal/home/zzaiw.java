package com.google.android.gms.internal.home;

/** A request naming one device by its id. */
public final class zzaiw extends GeneratedMessage<zzaiw, zzaiv> implements MessageOrBuilder {
    static final zzaiw zze = new zzaiw();
    private String zzb = "";

    private zzaiw() {
    }

    static {
        GeneratedMessage.zzap(zzaiw.class, zze);
    }

    public static zzaiw zzb(byte[] bArr) throws InvalidMessageException {
        return (zzaiw) GeneratedMessage.zzaz(zze, bArr);
    }

    public static zzaiv zzc() {
        return (zzaiv) zze.zzak();
    }

    public final String zza() {
        return zzb;
    }

    final void zzd(String str) {
        zzb = str;
    }

    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzaiw();
            case 4:
                return new zzaiv();
            case 5:
                return zze;
            default:
                throw null;
        }
    }
}
