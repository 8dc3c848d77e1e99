package com.google.android.gms.internal.home;

/** The setup event kind of an alarm. */
public final class zzpp extends GeneratedMessage implements MessageOrBuilder {
    static final zzpp zzb = new zzpp();

    static {
        GeneratedMessage.zzap(zzpp.class, zzb);
    }

    private zzpp() {
    }

    public static zzpp zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzpp();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
