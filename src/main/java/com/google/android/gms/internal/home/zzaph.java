package com.google.android.gms.internal.home;

public final class zzaph extends GeneratedMessage implements MessageOrBuilder {
    static final zzaph zzb = new zzaph();

    static {
        GeneratedMessage.zzap(zzaph.class, zzb);
    }

    private zzaph() {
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
                return new zzaph();
            }
            if (i2 == 4) {
                return new zzapg(null);
            }
            if (i2 == 5) {
                return zzb;
            }
            throw null;
        }
        zzaph defaultInstance = zzb;
        return zzaq(defaultInstance, "", null);
    }
}
