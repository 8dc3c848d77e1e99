package com.google.android.gms.internal.home;

/** The setup event kind of a camera. */
public final class zzpy extends GeneratedMessage implements MessageOrBuilder {
    static final zzpy zzb = new zzpy();

    static {
        GeneratedMessage.zzap(zzpy.class, zzb);
    }

    private zzpy() {
    }

    public static zzpy zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzpy();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
