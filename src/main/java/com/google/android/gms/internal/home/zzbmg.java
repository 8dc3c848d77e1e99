package com.google.android.gms.internal.home;

/** A trait payload carried by an event or a response. */
public final class zzbmg extends GeneratedMessage implements MessageOrBuilder {
    static final zzbmg zza = new zzbmg();

    static {
        GeneratedMessage.zzap(zzbmg.class, zza);
    }

    private zzbmg() {
    }

    public static zzbmg zzj() {
        return zza;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new zzbmg();
            case 4:
                return new GeneratedMessageBuilder(zza);
            case 5:
                return zza;
            default:
                return null;
        }
    }
}
