package com.google.android.gms.internal.home;

public final class zzaon extends GeneratedMessage implements MessageOrBuilder {
    static final zzaon zzb = new zzaon();

    static {
        GeneratedMessage.zzap(zzaon.class, zzb);
    }

    private zzaon() {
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
                return new zzaon();
            }
            if (i2 == 4) {
                return new zzaom(null);
            }
            if (i2 == 5) {
                return zzb;
            }
            throw null;
        }
        zzaon defaultInstance = zzb;
        return zzaq(defaultInstance, "", null);
    }

    public static zzaon zza() {
        return zzb;
    }
}
