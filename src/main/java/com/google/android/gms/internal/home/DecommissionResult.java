/*
 * Result codes 0, 1 and 2, plus UNRECOGNIZED with -1.
 */
package com.google.android.gms.internal.home;

public enum DecommissionResult implements ProtoEnum {

    DECOMMISSION_RESULT_UNSPECIFIED(0),
    DECOMMISSION_RESULT_SUCCESS(1),
    DECOMMISSION_RESULT_FAILURE(2),
    UNRECOGNIZED(-1);

    private final int number;

    DecommissionResult(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED does not return its -1 here but defers to ProtoEnumHelper.zza().
        if (this == UNRECOGNIZED)
            return ProtoEnumHelper.zza();
        return this.number;
    }

    @Override
    public final String toString() {
        // Prints the raw field, so UNRECOGNIZED shows -1.
        return Integer.toString(this.number);
    }
}
