/*
 * Feature values with wire numbers: 0 is unspecified, 1 is compression, and UNRECOGNIZED stands
 * for any other number.
 */
package com.google.android.gms.internal.home;

public enum zzanz implements ProtoEnum {
    FEATURE_UNSPECIFIED(0),
    FEATURE_COMPRESSION(1),
    UNRECOGNIZED(-1);
    
    private final int zzd;

    private zzanz(int number) {
        this.zzd = number;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.zzd;
        }
        // UNRECOGNIZED defers to ProtoEnumHelper.zza() instead of returning its stored -1.
        return ProtoEnumHelper.zza();
    }

    @Override
    public final String toString() {
        // Uses the stored number even for UNRECOGNIZED, so that constant prints "-1".
        return Integer.toString(this.zzd);
    }
}
