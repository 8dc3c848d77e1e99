/*
 * Enumerates the reasons for an attendance change as numbers 0 to 5, plus UNRECOGNIZED.
 * AttendanceChangeReasonConverter maps numbers back by scanning values(), and
 * AttendanceStateChangeEventProto stores reasons through getNumber.
 */
package com.google.android.gms.internal.home;

public enum AttendanceChangeReasonProto implements ProtoEnum {
    ATTENDANCE_CHANGE_REASON_UNSPECIFIED(0),
    ATTENDANCE_CHANGE_REASON_GEOFENCE(1),
    ATTENDANCE_CHANGE_REASON_WIFI_NETWORK_CONNECTIVITY(2),
    ATTENDANCE_CHANGE_REASON_ARMED_TO_AWAY(3),
    ATTENDANCE_CHANGE_REASON_EXPLICIT_STRUCTURE_MODE_CHANGE(4),
    ATTENDANCE_CHANGE_REASON_EXPLICIT_USER_PRESENCE_CHANGE(5),
    UNRECOGNIZED(-1);

    private final int zzh;

    AttendanceChangeReasonProto(int value) {
        this.zzh = value;
    }

    @Override // com.google.android.gms.internal.home.ProtoEnum
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoEnumHelper.zza();
        }
        return this.zzh;
    }

    @Override
    public final String toString() {
        // Reads the raw field, so UNRECOGNIZED prints -1.
        return Integer.toString(this.zzh);
    }
}
