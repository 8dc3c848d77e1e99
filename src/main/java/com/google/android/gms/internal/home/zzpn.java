package com.google.android.gms.internal.home;

/** The setup event kind of a status update. */
public final class zzpn extends GeneratedMessage implements MessageOrBuilder {
    static final zzpn zzb = new zzpn();

    static {
        GeneratedMessage.zzap(zzpn.class, zzb);
    }

    private zzpn() {
    }

    public static zzpn zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzpn();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
