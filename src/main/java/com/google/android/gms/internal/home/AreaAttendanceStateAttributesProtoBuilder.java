/*
 * Sets the attendance state and the int of an AreaAttendanceStateAttributesProto. Each setter
 * calls zzB() first and writes into this.zza, and the constructor starts from the shared default
 * zzf.
 */
package com.google.android.gms.internal.home;

public final class AreaAttendanceStateAttributesProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    public final AreaAttendanceStateAttributesProtoBuilder zza(AttendanceStateProto attendanceState) {
        zzB();
        ((AreaAttendanceStateAttributesProto) this.zza).zzf(attendanceState);
        return this;
    }

    public final AreaAttendanceStateAttributesProtoBuilder zzb(int i) {
        zzB();
        ((AreaAttendanceStateAttributesProto) this.zza).zzg(i);
        return this;
    }

    AreaAttendanceStateAttributesProtoBuilder(byte[] bytes) {
        super(AreaAttendanceStateAttributesProto.zzf);
    }
}
