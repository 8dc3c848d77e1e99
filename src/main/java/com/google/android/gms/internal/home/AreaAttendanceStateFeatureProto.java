/*
 * Lists the feature numbers 0 and 1 plus UNRECOGNIZED. getNumber defers to ProtoEnumHelper.zza()
 * only for UNRECOGNIZED, while toString prints the raw field, so UNRECOGNIZED shows -1.
 */
package com.google.android.gms.internal.home;

public enum AreaAttendanceStateFeatureProto implements ProtoEnum {
    AREA_ATTENDANCE_STATE_FEATURE_UNSPECIFIED(0),
    AREA_ATTENDANCE_STATE_FEATURE_ENABLED(1),
    UNRECOGNIZED(-1);

    private final int zzd;

    AreaAttendanceStateFeatureProto(int value) {
        this.zzd = value;
    }

    @Override // com.google.android.gms.internal.home.ProtoEnum
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoEnumHelper.zza();
        }
        return this.zzd;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.zzd);
    }
}
