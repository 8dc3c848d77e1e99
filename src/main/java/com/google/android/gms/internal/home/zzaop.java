/*
 * Message type with no instance fields, whose single shared instance zzb is built at class load
 * and handed out by zza and by operation 6 of zze.
 */
package com.google.android.gms.internal.home;

public final class zzaop extends GeneratedMessage implements MessageOrBuilder {
    static final zzaop zzb = new zzaop();

    static {
        // Follows zzb's initializer in text order, so the instance passed to zzap already exists
        // when this block runs.
        GeneratedMessage.zzap(zzaop.class, zzb);
    }

    private zzaop() {
    }

    // Dispatches on the operation index passed in by the message runtime.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Example: method 5 gives index 4 and a new zzaoo builder; method 2 gives index 1, which
        // no branch takes, so it throws.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzaop();
            }
            if (methodIndex == 4) {
                return new zzaoo(null);
            }
            if (methodIndex == 5) {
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
