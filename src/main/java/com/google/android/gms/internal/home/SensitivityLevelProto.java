/*
 * Maps sensitivity levels to wire numbers 0 through 4, with UNRECOGNIZED holding -1 for values
 * outside that set.
 */
package com.google.android.gms.internal.home;

public enum SensitivityLevelProto implements ProtoEnum {
    SENSITIVITY_LEVEL_UNSPECIFIED(0),
    SENSITIVITY_LEVEL_L1(1),
    SENSITIVITY_LEVEL_L2(2),
    SENSITIVITY_LEVEL_L3(3),
    SENSITIVITY_LEVEL_L4(4),
    UNRECOGNIZED(-1);

    private final int zzg;

    private SensitivityLevelProto(int i) {
        this.zzg = i;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED does not return its stored -1; the number comes from ProtoEnumHelper.zza()
        // instead.
        if (this == UNRECOGNIZED) {
            return ProtoEnumHelper.zza();
        }
        return this.zzg;
    }

    /**
     * Looks a constant up by wire number; an input such as 5 or -1 gives null, not UNRECOGNIZED,
     * so callers must handle null.
     */
    public static SensitivityLevelProto zza(int i) {
        if (i == 0) {
            return SENSITIVITY_LEVEL_UNSPECIFIED;
        }
        if (i == 1) {
            return SENSITIVITY_LEVEL_L1;
        }
        if (i == 2) {
            return SENSITIVITY_LEVEL_L2;
        }
        if (i == 3) {
            return SENSITIVITY_LEVEL_L3;
        }
        if (i != 4) {
            return null;
        }
        return SENSITIVITY_LEVEL_L4;
    }

    @Override
    public final String toString() {
        // Prints the stored number directly, so UNRECOGNIZED prints -1 without passing through the
        // check in getNumber.
        return Integer.toString(this.zzg);
    }
}
