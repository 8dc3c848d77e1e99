package com.google.android.gms.internal.home;

public final class zzapb extends GeneratedMessage implements MessageOrBuilder {
    static final zzapb zzb = new zzapb();

    static {
        GeneratedMessage.zzap(zzapb.class, zzb);
    }

    private zzapb() {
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
                return new zzapb();
            }
            if (i2 == 4) {
                return new zzapa(null);
            }
            if (i2 == 5) {
                return zzb;
            }
            throw null;
        }
        zzapb defaultInstance = zzb;
        return zzaq(defaultInstance, "", null);
    }
}
