package com.google.android.gms.internal.home;

/** A piece of display text. */
public final class zzhv extends GeneratedMessage implements MessageOrBuilder {
    static final zzhv zzb = new zzhv();

    static {
        GeneratedMessage.zzap(zzhv.class, zzb);
    }

    private zzhv() {
    }

    public static zzhv zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzhv();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
