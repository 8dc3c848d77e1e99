package com.google.android.gms.internal.home;

public final class zzafk extends GeneratedMessage implements MessageOrBuilder {
    static final zzafk zze;
    private int zzb;

    static {
        zzafk defaultInstance = new zzafk();
        zze = defaultInstance;
        GeneratedMessage.zzap(zzafk.class, defaultInstance);
    }

    // Answers the message runtime's requests, selected by method code.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                String str = "";
                return zzaq(zze, str, new Object[]{str});
            case 3:
                return new zzafk();
            case 4:
                return new zzafj(null);
            case 5:
                return zze;
            case 6:
                throw null;
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    public static zzafk zzb() {
        return zze;
    }

    public final zzbab zza() {
        zzbab forNumber = zzbab.zza(this.zzb);
        return forNumber == null ? zzbab.UNRECOGNIZED : forNumber;
    }

    private zzafk() {
    }
}
