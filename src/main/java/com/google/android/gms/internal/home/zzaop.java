package com.google.android.gms.internal.home;

public final class zzaop extends GeneratedMessage implements MessageOrBuilder {
    static final zzaop zzb = new zzaop();

    static {
        GeneratedMessage.zzap(zzaop.class, zzb);
    }

    private zzaop() {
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
                return new zzaop();
            }
            if (i2 == 4) {
                return new zzaoo(null);
            }
            if (i2 == 5) {
                return zzb;
            }
            throw null;
        }
        zzaop defaultInstance = zzb;
        return zzaq(defaultInstance, "", null);
    }

    public static zzaop zza() {
        return zzb;
    }
}
