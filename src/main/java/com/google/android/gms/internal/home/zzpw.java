package com.google.android.gms.internal.home;

/** The setup event kind of a speaker. */
public final class zzpw extends GeneratedMessage implements MessageOrBuilder {
    static final zzpw zzb = new zzpw();

    static {
        GeneratedMessage.zzap(zzpw.class, zzb);
    }

    private zzpw() {
    }

    public static zzpw zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzpw();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
