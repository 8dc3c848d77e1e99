package com.google.android.gms.internal.home;

/** The setup event kind of a light. */
public final class zzpu extends GeneratedMessage implements MessageOrBuilder {
    static final zzpu zzb = new zzpu();

    static {
        GeneratedMessage.zzap(zzpu.class, zzb);
    }

    private zzpu() {
    }

    public static zzpu zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzpu();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
