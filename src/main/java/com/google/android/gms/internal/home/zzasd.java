package com.google.android.gms.internal.home;

public final class zzasd extends GeneratedMessage implements MessageOrBuilder {
    static final zzasd zze = new zzasd();
    private String zzb = "";

    private zzasd() {
    }

    static {
        GeneratedMessage.zzap(zzasd.class, zze);
    }

    public static zzasd zzb(byte[] bArr) throws InvalidMessageException {
        return (zzasd) GeneratedMessage.zzaz(zze, bArr);
    }

    public static zzasc zzc() {
        return (zzasc) zze.zzak();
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
                return new zzasd();
            case 4:
                return new zzasc(null);
            case 5:
                return zze;
        }
    }

    final void zzd(String str) {
        zzb = str;
    }
}
