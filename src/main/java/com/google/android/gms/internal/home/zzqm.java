package com.google.android.gms.internal.home;

/** The setup event kind of a display. */
public final class zzqm extends GeneratedMessage implements MessageOrBuilder {
    static final zzqm zzb = new zzqm();

    static {
        GeneratedMessage.zzap(zzqm.class, zzb);
    }

    private zzqm() {
    }

    public static zzqm zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzqm();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
