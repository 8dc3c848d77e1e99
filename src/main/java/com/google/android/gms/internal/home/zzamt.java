/*
 * Wraps one DurationMessage field, read by zza; the shared default zzf is passed to
 * GeneratedMessage.zzap at class load and returned by zzb and by zze for method 6.
 */
package com.google.android.gms.internal.home;

public final class zzamt extends GeneratedMessage implements MessageOrBuilder {
    static final zzamt zzf = new zzamt();
    private int zzb;
    private DurationMessage zze;

    static {
        GeneratedMessage.zzap(zzamt.class, zzf);
    }

    private zzamt() {
    }

    /**
     * Falls back to DurationMessage.zzh() while the field is still null.
     */
    public final DurationMessage zza() {
        DurationMessage duration = this.zze;
        return duration == null ? DurationMessage.zzh() : duration;
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzamt();
            }
            if (methodIndex == 4) {
                return new zzams(null);
            }
            if (methodIndex == 5) {
                return zzf;
            }
            throw null;
        }
        // Index 2, reached by method 3, hands zzaq the default instance plus a two-entry array.
        Object[] objArr = {"", ""};
        return zzaq(zzf, "", objArr);
    }

    public static zzamt zzb() {
        return zzf;
    }
}
