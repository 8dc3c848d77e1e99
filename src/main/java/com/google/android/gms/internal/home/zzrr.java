package com.google.android.gms.internal.home;

public final class zzrr extends GeneratedMessage implements MessageOrBuilder {
    static final zzrr zzb;

    static {
        zzrr instance = new zzrr();
        zzb = instance;
        GeneratedMessage.zzap(zzrr.class, instance);
    }

    private zzrr() {
    }

    // Dispatch on the operation code: 1 initialized flag, 3 field info, 4 new message, 5 new builder, 6 default instance.
    @Override
    protected final Object zze(int code, Object firstArg, Object secondArg) {
        int i = code - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new zzrr();
                }
                if (i == 4) {
                    return new zzrq((byte[]) null);
                }
                if (i == 5) {
                    return zzb;
                }
                throw null;
            }
            return zzaq(zzb, "\u0000\u0000", null);
        }
        return (byte) 1;
    }

    public static zzrr zza() {
        return zzb;
    }
}
