/*
 * Message type with no instance fields, whose single shared instance zzb is created at class load
 * and returned by zza and by operation 6 of zze.
 */
package com.google.android.gms.internal.home;

public final class zzapf extends GeneratedMessage implements MessageOrBuilder {
    static final zzapf zzb = new zzapf();

    static {
        // Follows zzb's initializer in text order, so the instance passed to zzap already exists
        // here.
        GeneratedMessage.zzap(zzapf.class, zzb);
    }

    private zzapf() {
    }

    // Dispatches on the operation index passed in by the message runtime.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Example: method 1 gives index 0 and the byte 1; method 7 gives index 6 and reaches throw
        // null.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzapf();
            }
            if (methodIndex == 4) {
                return new zzape(null);
            }
            if (methodIndex == 5) {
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
