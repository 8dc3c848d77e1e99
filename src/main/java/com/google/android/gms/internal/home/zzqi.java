package com.google.android.gms.internal.home;

/** The setup event kind of a shade. */
public final class zzqi extends GeneratedMessage implements MessageOrBuilder {
    static final zzqi zzb = new zzqi();

    static {
        GeneratedMessage.zzap(zzqi.class, zzb);
    }

    private zzqi() {
    }

    public static zzqi zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzqi();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
