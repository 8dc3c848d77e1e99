/*
 * Message type with one int field, zzb, and a shared default instance zze created at class load.
 * Operation 6 of the zze method and the static zza both return that instance, while zzc turns the
 * stored int into a small code.
 */
package com.google.android.gms.internal.home;

public final class zzaor extends GeneratedMessage implements MessageOrBuilder {
    static final zzaor zze = new zzaor();
    /**
     * Raw stored value; it starts at 0, so the default instance reports 2 from zzc.
     */
    private int zzb;

    static {
        GeneratedMessage.zzap(zzaor.class, zze);
    }

    private zzaor() {
    }

    // Dispatches on the operation index passed in by the message runtime.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new zzaor();
            }
            if (methodIndex == 4) {
                return new zzaoq(null);
            }
            if (methodIndex == 5) {
                return zze;
            }
            throw null;
        }
        // Unlike the fieldless messages, this path passes a one-entry array to zzaq along with the
        // default instance.
        Object[] objArr = {""};
        zzaor defaultInstance = zze;
        return zzaq(defaultInstance, "", objArr);
    }

    public static zzaor zza() {
        return zze;
    }

    // Maps the raw field value to its enum value, falling back to 1 when unrecognized.
    public final int zzc() {
        // Example: 0 becomes 2, 1 becomes 3, 2 becomes 4; any other value, such as 7, first
        // becomes 0 and is then returned as 1.
        int i = this.zzb;
        int i2 = 2;
        if (i != 0) {
            if (i == 1) {
                i2 = 3;
            } else if (i != 2) {
                i2 = 0;
            } else {
                i2 = 4;
            }
        }
        if (i2 == 0) {
            return 1;
        }
        return i2;
    }
}
