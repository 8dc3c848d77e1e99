/*
 * Decommission outcomes numbered 0 to 2, with UNRECOGNIZED at -1;
 * DecommissionDeviceResponseProto.zza turns a stored number into one of these through zza.
 */
package com.google.android.gms.internal.home;

/** The outcome of a decommissioning. */
public enum DecommissionResultProto implements ProtoEnum {
    DECOMMISSION_RESULT_UNSPECIFIED(0),
    DECOMMISSION_RESULT_SUCCESS(1),
    DECOMMISSION_RESULT_FAILURE(2),
    UNRECOGNIZED(-1);

    private final int zzb;

    DecommissionResultProto(int i) {
        this.zzb = i;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoEnumHelper.zza();
        }
        return this.zzb;
    }

    /** The value with this number, or null. */
    public static DecommissionResultProto zza(int i) {
        for (DecommissionResultProto value : values()) {
            // UNRECOGNIZED is skipped, so only 0, 1 and 2 find a constant; -1 and 3 return null.
            if (value != UNRECOGNIZED && value.zzb == i) {
                return value;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.zzb);
    }
}
