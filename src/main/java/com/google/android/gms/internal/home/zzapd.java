/*
 * Message type with no instance fields, whose single shared instance zzb is created at class load
 * and returned by operation 6 of zze.
 */
package com.google.android.gms.internal.home;

public final class zzapd extends GeneratedMessage implements MessageOrBuilder {
    static final zzapd zzb = new zzapd();

    static {
        // Runs after zzb's initializer, which appears first, so zzap sees a built instance.
        GeneratedMessage.zzap(zzapd.class, zzb);
    }

    private zzapd() {
    }

    // Dispatches on the operation index passed in by the message runtime.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Example: method 5 gives index 4 and a new zzapc builder; method 0 gives index -1 and
        // throws.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzapd();
            }
            if (methodIndex == 4) {
                return new zzapc(null);
            }
            if (methodIndex == 5) {
                return zzb;
            }
            throw null;
        }
        zzapd defaultInstance = zzb;
        return zzaq(defaultInstance, "", null);
    }
}
