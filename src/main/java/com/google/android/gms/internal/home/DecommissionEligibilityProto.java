/*
 * Decommission eligibility values with the same names and numbers as DecommissionEligibilityCode;
 * zza looks a number up by scanning, and DecommissionDeviceResponseProto turns a null result into
 * UNRECOGNIZED.
 */
package com.google.android.gms.internal.home;

/** Whether a device can be decommissioned. */
public enum DecommissionEligibilityProto implements ProtoEnum {
    DECOMMISSION_ELIGIBILITY_UNSPECIFIED(0),
    DECOMMISSION_ELIGIBILITY_ELIGIBLE(1),
    DECOMMISSION_ELIGIBILITY_ELIGIBLE_BRIDGE(2),
    DECOMMISSION_ELIGIBILITY_ELIGIBLE_MULTIPLE_AFFECTED_DEVICES(3),
    DECOMMISSION_ELIGIBILITY_INELIGIBLE_UNAUTHORIZED(4),
    DECOMMISSION_ELIGIBILITY_INELIGIBLE_NON_MATTER_DEVICE(5),
    DECOMMISSION_ELIGIBILITY_INELIGIBLE_BRIDGED_DEVICE(6),
    DECOMMISSION_ELIGIBILITY_INELIGIBLE_MULTI_SOURCE_DEVICE(7),
    DECOMMISSION_ELIGIBILITY_INELIGIBLE_OTHER(100),
    UNRECOGNIZED(-1);

    private final int zzb;

    DecommissionEligibilityProto(int i) {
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
    public static DecommissionEligibilityProto zza(int i) {
        for (DecommissionEligibilityProto value : values()) {
            // Skipping UNRECOGNIZED makes -1 return null; 100 finds
            // DECOMMISSION_ELIGIBILITY_INELIGIBLE_OTHER, while 50 matches nothing and returns
            // null.
            if (value != UNRECOGNIZED && value.zzb == i) {
                return value;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Prints the stored number, so UNRECOGNIZED gives -1 even though getNumber defers to
        // ProtoEnumHelper.zza().
        return Integer.toString(this.zzb);
    }
}
