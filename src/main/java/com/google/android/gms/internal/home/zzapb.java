/*
 * Message type with no instance fields, whose single shared instance zzb is created at class load
 * and returned by operation 6 of zze.
 */
package com.google.android.gms.internal.home;

public final class zzapb extends GeneratedMessage implements MessageOrBuilder {
    static final zzapb zzb = new zzapb();

    static {
        // Runs after zzb's initializer, which appears first, so zzap sees a built instance.
        GeneratedMessage.zzap(zzapb.class, zzb);
    }

    private zzapb() {
    }

    // Dispatches on the operation index passed in by the message runtime.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Example: method 4 gives index 3 and a new zzapb; method 2 matches no branch and throws.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzapb();
            }
            if (methodIndex == 4) {
                return new zzapa(null);
            }
            if (methodIndex == 5) {
                return zzb;
            }
            throw null;
        }
        zzapb defaultInstance = zzb;
        return zzaq(defaultInstance, "", null);
    }
}
