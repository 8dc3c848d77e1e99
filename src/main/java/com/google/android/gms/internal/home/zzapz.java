/*
 * Message with one string field zzb, starting empty and read through zza; zzb() hands out the
 * shared default built in the static block.
 */
package com.google.android.gms.internal.home;

public final class zzapz extends GeneratedMessage implements MessageOrBuilder {
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Indexes 0 and 2 to 5 yield byte 1, the zzaq result, a new instance, a new zzapy and the
        // default; method 2 or above 6 throws NullPointerException.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {""};
            return zzaq(zze, "", objArr);
        } else if (methodIndex != 3) {
            if (methodIndex == 4) {
                return new zzapy(null);
            }
            if (methodIndex == 5) {
                return zze;
            }
            throw null;
        } else {
            return new zzapz();
        }
    }

    private zzapz() {
    }

    private String zzb = "";

    public final String zza() {
        return zzb;
    }

    public static zzapz zzb() {
        return zze;
    }
    static final zzapz zze;
    static {
        zzapz instance = new zzapz();
        zze = instance;
        GeneratedMessage.zzap(zzapz.class, instance);
    }
}
