/*
 * Enumerates attendance states numbered 0 to 4, plus UNRECOGNIZED. zza turns a stored number back
 * into a constant for the message classes that keep states as ints.
 */
package com.google.android.gms.internal.home;

public enum AttendanceStateProto implements ProtoEnum {
    ATTENDANCE_STATE_UNSPECIFIED(0),
    ATTENDANCE_STATE_UNKNOWN(1),
    ATTENDANCE_STATE_NO_HOUSEHOLD_MEMBERS(2),
    ATTENDANCE_STATE_SOME_HOUSEHOLD_MEMBERS(3),
    ATTENDANCE_STATE_ALL_HOUSEHOLD_MEMBERS(4),
    UNRECOGNIZED(-1);

    private final int zzg;

    AttendanceStateProto(int value) {
        this.zzg = value;
    }

    @Override // com.google.android.gms.internal.home.ProtoEnum
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoEnumHelper.zza();
        }
        return this.zzg;
    }

    /**
     * Returns null for any number outside 0 to 4, including -1, so UNRECOGNIZED never comes from
     * here. Callers substitute it themselves: for example, 7 gives null and then UNRECOGNIZED in
     * AttendanceStateChangeEventProto.zza.
     */
    public static AttendanceStateProto zza(int value) {
        if (value == 0) {
            return ATTENDANCE_STATE_UNSPECIFIED;
        }
        if (value == 1) {
            return ATTENDANCE_STATE_UNKNOWN;
        }
        if (value == 2) {
            return ATTENDANCE_STATE_NO_HOUSEHOLD_MEMBERS;
        }
        if (value == 3) {
            return ATTENDANCE_STATE_SOME_HOUSEHOLD_MEMBERS;
        }
        if (value != 4) {
            return null;
        }
        return ATTENDANCE_STATE_ALL_HOUSEHOLD_MEMBERS;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.zzg);
    }
}
