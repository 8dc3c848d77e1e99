package com.google.android.gms.internal.home;

/** The setup event kind of a fan. */
public final class zzqk extends GeneratedMessage implements MessageOrBuilder {
    static final zzqk zzb = new zzqk();

    static {
        GeneratedMessage.zzap(zzqk.class, zzb);
    }

    private zzqk() {
    }

    public static zzqk zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzqk();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
