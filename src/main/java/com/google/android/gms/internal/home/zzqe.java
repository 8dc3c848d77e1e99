package com.google.android.gms.internal.home;

/** The setup event kind of a switch. */
public final class zzqe extends GeneratedMessage implements MessageOrBuilder {
    static final zzqe zzb = new zzqe();

    static {
        GeneratedMessage.zzap(zzqe.class, zzb);
    }

    private zzqe() {
    }

    public static zzqe zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzqe();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
