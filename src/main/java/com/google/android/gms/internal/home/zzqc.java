package com.google.android.gms.internal.home;

/** The setup event kind of a sensor. */
public final class zzqc extends GeneratedMessage implements MessageOrBuilder {
    static final zzqc zzb = new zzqc();

    static {
        GeneratedMessage.zzap(zzqc.class, zzb);
    }

    private zzqc() {
    }

    public static zzqc zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzqc();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
