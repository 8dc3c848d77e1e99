package com.google.android.gms.internal.home;

/** A request naming one device by its id. */
public final class zzais extends GeneratedMessage<zzais, zzair> implements MessageOrBuilder {
    static final zzais zze = new zzais();
    private String zzb = "";

    private zzais() {
    }

    static {
        GeneratedMessage.zzap(zzais.class, zze);
    }

    public static zzais zzb(byte[] bArr) throws InvalidMessageException {
        return (zzais) GeneratedMessage.zzaz(zze, bArr);
    }

    public static zzair zzc() {
        return (zzair) zze.zzak();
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
                return new zzais();
            case 4:
                return new zzair();
            case 5:
                return zze;
            default:
                throw null;
        }
    }
}
