/*
 * Message type with no instance fields, whose single shared instance zzb is created at class load
 * and returned by operation 6 of zze.
 */
package com.google.android.gms.internal.home;

public final class zzaph extends GeneratedMessage implements MessageOrBuilder {
    static final zzaph zzb = new zzaph();

    static {
        // Runs after zzb's initializer, which appears first, so zzap sees a built instance.
        GeneratedMessage.zzap(zzaph.class, zzb);
    }

    private zzaph() {
    }

    // Dispatches on the operation index passed in by the message runtime.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Example: method 3 gives index 2 and the zzaq result; method 2 gives index 1 and throws.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzaph();
            }
            if (methodIndex == 4) {
                return new zzapg(null);
            }
            if (methodIndex == 5) {
                return zzb;
            }
            throw null;
        }
        zzaph defaultInstance = zzb;
        return zzaq(defaultInstance, "", null);
    }
}
