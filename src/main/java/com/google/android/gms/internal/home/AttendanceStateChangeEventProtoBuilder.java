/*
 * Chained setters for AttendanceStateChangeEventProto: zza sets the first attendance state via
 * zzg, zzb the second via zzh, and zzc adds reasons via zzi. Each calls zzB() first and returns
 * this.
 */
package com.google.android.gms.internal.home;

public final class AttendanceStateChangeEventProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    public final AttendanceStateChangeEventProtoBuilder zza(AttendanceStateProto attendanceState) {
        zzB();
        ((AttendanceStateChangeEventProto) this.zza).zzg(attendanceState);
        return this;
    }

    public final AttendanceStateChangeEventProtoBuilder zzb(AttendanceStateProto attendanceState) {
        zzB();
        ((AttendanceStateChangeEventProto) this.zza).zzh(attendanceState);
        return this;
    }

    /**
     * Reasons accumulate across calls, since zzi only appends.
     */
    public final AttendanceStateChangeEventProtoBuilder zzc(Iterable reasons) {
        zzB();
        ((AttendanceStateChangeEventProto) this.zza).zzi(reasons);
        return this;
    }

    AttendanceStateChangeEventProtoBuilder(byte[] bytes) {
        super(AttendanceStateChangeEventProto.zzh);
    }
}
