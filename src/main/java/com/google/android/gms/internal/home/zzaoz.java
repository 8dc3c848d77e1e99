package com.google.android.gms.internal.home;

public final class zzaoz extends GeneratedMessage implements MessageOrBuilder {
    static final zzaoz zzb = new zzaoz();

    static {
        GeneratedMessage.zzap(zzaoz.class, zzb);
    }

    private zzaoz() {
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
                return new zzaoz();
            }
            if (i2 == 4) {
                return new zzaoy(null);
            }
            if (i2 == 5) {
                return zzb;
            }
            throw null;
        }
        zzaoz defaultInstance = zzb;
        return zzaq(defaultInstance, "", null);
    }
}
