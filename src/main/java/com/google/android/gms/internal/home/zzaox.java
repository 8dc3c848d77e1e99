package com.google.android.gms.internal.home;

public final class zzaox extends GeneratedMessage implements MessageOrBuilder {
    static final zzaox zzb = new zzaox();

    static {
        GeneratedMessage.zzap(zzaox.class, zzb);
    }

    private zzaox() {
    }

    // Dispatches on the operation index passed in by the message runtime.
    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new zzaox();
            }
            if (i2 == 4) {
                return new zzaow(null);
            }
            if (i2 == 5) {
                return zzb;
            }
            throw null;
        }
        zzaox defaultInstance = zzb;
        return zzaq(defaultInstance, "", null);
    }

    public static zzaox zza() {
        return zzb;
    }
}
