package com.google.android.gms.internal.home;

/** The setup event kind of a lock. */
public final class zzqa extends GeneratedMessage implements MessageOrBuilder {
    static final zzqa zzb = new zzqa();

    static {
        GeneratedMessage.zzap(zzqa.class, zzb);
    }

    private zzqa() {
    }

    public static zzqa zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzqa();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
