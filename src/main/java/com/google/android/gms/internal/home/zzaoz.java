/*
 * Message type with no instance fields, whose single shared instance zzb is created at class load
 * and returned by operation 6 of zze.
 */
package com.google.android.gms.internal.home;

public final class zzaoz extends GeneratedMessage implements MessageOrBuilder {
    static final zzaoz zzb = new zzaoz();

    static {
        // Runs after zzb's initializer, which appears first, so zzap sees a built instance.
        GeneratedMessage.zzap(zzaoz.class, zzb);
    }

    private zzaoz() {
    }

    // Dispatches on the operation index passed in by the message runtime.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Example: method 6 gives index 5 and the shared zzb; method 8 gives index 7 and throws.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzaoz();
            }
            if (methodIndex == 4) {
                return new zzaoy(null);
            }
            if (methodIndex == 5) {
                return zzb;
            }
            throw null;
        }
        zzaoz defaultInstance = zzb;
        return zzaq(defaultInstance, "", null);
    }
}
