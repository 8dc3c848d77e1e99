/*
 * Message with two string fields, both starting empty, and a static default instance zzf
 * registered via GeneratedMessage.zzap.
 */
package com.google.android.gms.internal.home;

public final class zzaqo extends GeneratedMessage implements MessageOrBuilder {
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Index 0 gives byte 1, 2 passes a two-entry table to zzaq, 3 and 4 build an instance or
        // zzaqn builder, 5 returns zzf; others throw NullPointerException.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {"", ""};
            return zzaq(zzf, "", objArr);
        } else if (methodIndex != 3) {
            if (methodIndex == 4) {
                return new zzaqn(null);
            }
            if (methodIndex == 5) {
                return zzf;
            }
            throw null;
        } else {
            return new zzaqo();
        }
    }

    private zzaqo() {
    }

    private String zzb = "";
    private String zze = "";
    static final zzaqo zzf;
    static {
        zzaqo instance = new zzaqo();
        zzf = instance;
        GeneratedMessage.zzap(zzaqo.class, instance);
    }
}
