package com.google.android.gms.internal.home;

public final class zzapd extends GeneratedMessage implements MessageOrBuilder {
    static final zzapd zzb = new zzapd();

    static {
        GeneratedMessage.zzap(zzapd.class, zzb);
    }

    private zzapd() {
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
                return new zzapd();
            }
            if (i2 == 4) {
                return new zzapc(null);
            }
            if (i2 == 5) {
                return zzb;
            }
            throw null;
        }
        zzapd defaultInstance = zzb;
        return zzaq(defaultInstance, "", null);
    }
}
