/*
 * Message type with no instance fields, whose single shared instance zzb is created at class load
 * and returned by zza and by operation 6 of zze.
 */
package com.google.android.gms.internal.home;

public final class zzaon extends GeneratedMessage implements MessageOrBuilder {
    static final zzaon zzb = new zzaon();

    static {
        // Runs after zzb's initializer because that field is declared earlier, so zzap receives a
        // built instance rather than null.
        GeneratedMessage.zzap(zzaon.class, zzb);
    }

    private zzaon() {
    }

    // Dispatches on the operation index passed in by the message runtime.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Example: method 4 gives index 3 and a new zzaon; method 2, or anything from 7 up,
        // reaches throw null.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzaon();
            }
            if (methodIndex == 4) {
                return new zzaom(null);
            }
            if (methodIndex == 5) {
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
