/*
 * Message type with no instance fields, whose single shared instance zzb is created at class load
 * and returned by zza and by operation 6 of zze.
 */
package com.google.android.gms.internal.home;

public final class zzaox extends GeneratedMessage implements MessageOrBuilder {
    static final zzaox zzb = new zzaox();

    static {
        // Comes after zzb's initializer in text order, so zzap is given the already constructed
        // instance.
        GeneratedMessage.zzap(zzaox.class, zzb);
    }

    private zzaox() {
    }

    // Dispatches on the operation index passed in by the message runtime.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Example: method 1 gives index 0 and the byte 1; method 3 gives index 2 and the zzaq
        // result.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzaox();
            }
            if (methodIndex == 4) {
                return new zzaow(null);
            }
            if (methodIndex == 5) {
                return zzb;
            }
            throw null;
        }
        zzaox defaultInstance = zzb;
        return zzaq(defaultInstance, "", null);
    }

    public static zzaox zza() {
        return zzb;
    }
}
