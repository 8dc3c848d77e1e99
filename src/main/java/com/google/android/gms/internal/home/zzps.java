package com.google.android.gms.internal.home;

/** The setup event kind of a thermostat. */
public final class zzps extends GeneratedMessage implements MessageOrBuilder {
    static final zzps zzb = new zzps();

    static {
        GeneratedMessage.zzap(zzps.class, zzb);
    }

    private zzps() {
    }

    public static zzps zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzps();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
