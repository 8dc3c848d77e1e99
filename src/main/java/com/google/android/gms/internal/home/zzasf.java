package com.google.android.gms.internal.home;

public final class zzasf extends GeneratedMessage implements MessageOrBuilder {
    static final zzasf zze = new zzasf();
    private String zzb;

    private zzasf() {
        zzb = "";
    }

    static {
        GeneratedMessage.zzap(zzasf.class, zze);
    }

    public static zzasf zzb(byte[] bArr) throws InvalidMessageException {
        return (zzasf) GeneratedMessage.zzaz(zze, bArr);
    }

    public static zzase zzc() {
        return (zzase) zze.zzak();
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
                return new zzasf();
            case 4:
                return new zzase(null);
            case 5:
                return zze;
        }
    }

    final void zzd(String str) {
        zzb = str;
    }
}
