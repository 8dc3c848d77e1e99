package com.google.android.gms.internal.home;

/** The setup event kind of an outlet. */
public final class zzqg extends GeneratedMessage implements MessageOrBuilder {
    static final zzqg zzb = new zzqg();

    static {
        GeneratedMessage.zzap(zzqg.class, zzb);
    }

    private zzqg() {
    }

    public static zzqg zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzqg();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
