/*
 * Eligibility codes for decommissioning, numbered 0 to 7 plus 100 for other ineligible cases and
 * -1 for UNRECOGNIZED; forNumber maps a number back to a constant and toString prints the stored
 * number, so UNRECOGNIZED prints -1.
 */
package com.google.android.gms.internal.home;

public enum DecommissionEligibilityCode implements ProtoEnum {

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

    /**
     * Number given at declaration; the numbers match DecommissionEligibilityProto constant for
     * constant.
     */
    private final int number;

    DecommissionEligibilityCode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED returns ProtoEnumHelper.zza() instead of its stored -1.
        if (this == UNRECOGNIZED)
            return ProtoEnumHelper.zza();
        return this.number;
    }

    public static DecommissionEligibilityCode forNumber(int number) {
        // 100 is tested before the switch, which covers 0 to 7, so 100 gives
        // DECOMMISSION_ELIGIBILITY_INELIGIBLE_OTHER and 5 gives
        // DECOMMISSION_ELIGIBILITY_INELIGIBLE_NON_MATTER_DEVICE.
        if (number != 100) {
            switch (number) {
                case 0:
                    return DECOMMISSION_ELIGIBILITY_UNSPECIFIED;
                case 1:
                    return DECOMMISSION_ELIGIBILITY_ELIGIBLE;
                case 2:
                    return DECOMMISSION_ELIGIBILITY_ELIGIBLE_BRIDGE;
                case 3:
                    return DECOMMISSION_ELIGIBILITY_ELIGIBLE_MULTIPLE_AFFECTED_DEVICES;
                case 4:
                    return DECOMMISSION_ELIGIBILITY_INELIGIBLE_UNAUTHORIZED;
                case 5:
                    return DECOMMISSION_ELIGIBILITY_INELIGIBLE_NON_MATTER_DEVICE;
                case 6:
                    return DECOMMISSION_ELIGIBILITY_INELIGIBLE_BRIDGED_DEVICE;
                case 7:
                    return DECOMMISSION_ELIGIBILITY_INELIGIBLE_MULTI_SOURCE_DEVICE;
                default:
                    // Any other number, including 8 to 99 and -1, yields null rather than
                    // UNRECOGNIZED, so callers must handle null.
                    return null;
            }
        }
        return DECOMMISSION_ELIGIBILITY_INELIGIBLE_OTHER;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
