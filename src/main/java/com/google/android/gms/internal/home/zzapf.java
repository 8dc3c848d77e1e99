package com.google.android.gms.internal.home;

public final class zzapf extends GeneratedMessage implements MessageOrBuilder {
    static final zzapf zzb = new zzapf();

    static {
        GeneratedMessage.zzap(zzapf.class, zzb);
    }

    private zzapf() {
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
                return new zzapf();
            }
            if (i2 == 4) {
                return new zzape(null);
            }
            if (i2 == 5) {
                return zzb;
            }
            throw null;
        }
        zzapf defaultInstance = zzb;
        return zzaq(defaultInstance, "", null);
    }

    public static zzapf zza() {
        return zzb;
    }
}
