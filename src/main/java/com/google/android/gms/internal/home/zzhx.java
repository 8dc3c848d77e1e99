package com.google.android.gms.internal.home;

/** A link to an image. */
public final class zzhx extends GeneratedMessage implements MessageOrBuilder {
    static final zzhx zzb = new zzhx();

    static {
        GeneratedMessage.zzap(zzhx.class, zzb);
    }

    private zzhx() {
    }

    public static zzhx zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzhx();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
