/*
 * Message type with a single shared default instance, zzf, built and registered with
 * GeneratedMessage when the class loads; zze answers the framework's per-code requests.
 */
package com.google.android.gms.internal.home;

public final class zzrl extends GeneratedMessage implements MessageOrBuilder {
    static final zzrl zzf;
    private int zzb;
    private int zze;

    static {
        zzrl instance = new zzrl();
        zzf = instance;
        GeneratedMessage.zzap(zzrl.class, instance);
    }

    private zzrl() {
    }

    // Dispatch on the operation code: 1 initialized flag, 3 field info, 4 new message, 5 new builder, 6 default instance.
    @Override
    protected final Object zze(int code, Object firstArg, Object secondArg) {
        // Codes 2 and 7 or above fall through every branch and reach throw null.
        int i = code - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new zzrl();
                }
                if (i == 4) {
                    return new zzrk((byte[]) null);
                }
                if (i == 5) {
                    return zzf;
                }
                throw null;
            }
            // Field info is built by zzaq from the default instance and a descriptor array.
            return zzaq(zzf, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
