/*
 * Records an attendance change as two AttendanceStateProto numbers and a repeated list of
 * change-reason numbers. The builder's setters call zzg, zzh and zzi. zza and zzb decode the two
 * states, and zzc exposes the reasons as a list view that converts each stored int through
 * AttendanceChangeReasonConverter. zzd parses a message from bytes.
 */
package com.google.android.gms.internal.home;

import java.util.Iterator;
import java.util.List;

public final class AttendanceStateChangeEventProto extends GeneratedMessage implements MessageOrBuilder {
    static final AttendanceStateChangeEventProto zzh;
    private int zzb;
    private int zze;
    /**
     * Each instance, the default included, gets its own list from zzat().
     */
    private RepeatedIntList zzf = zzat();
    private static final ListElementConverter zzg;

    static {
        AttendanceStateChangeEventProto defaultInstance = new AttendanceStateChangeEventProto();
        zzh = defaultInstance;
        GeneratedMessage.zzap(AttendanceStateChangeEventProto.class, defaultInstance);
        // The constructor does not read zzg, so building the default before this line is fine.
        zzg = new AttendanceChangeReasonConverter();
    }

    public static AttendanceStateChangeEventProtoBuilder zzf() {
        return (AttendanceStateChangeEventProtoBuilder) zzh.zzak();
    }

    // Answers the message runtime's requests, selected by method code.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                String str = "";
                return zzaq(zzh, str, new Object[]{str, str, str});
            case 3:
                return new AttendanceStateChangeEventProto();
            case 4:
                return new AttendanceStateChangeEventProtoBuilder(null);
            case 5:
                return zzh;
            case 6:
                throw null;
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    final void zzg(AttendanceStateProto attendanceState) {
        this.zzb = attendanceState.getNumber();
    }

    final void zzh(AttendanceStateProto attendanceState) {
        this.zze = attendanceState.getNumber();
    }

    final void zzi(Iterable iterable) {
        RepeatedIntList list = this.zzf;
        // When list.zza() is false, the list is first replaced by zzau(list), so the appends below
        // go to the replacement and not to the original.
        if (!list.zza()) {
            this.zzf = GeneratedMessage.zzau(list);
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Appends each reason's number in iteration order. A null element throws
            // NullPointerException after the earlier elements were already added.
            this.zzf.zzh(((AttendanceChangeReasonProto) it.next()).getNumber());
        }
    }

    public final AttendanceStateProto zza() {
        AttendanceStateProto fromNumber = AttendanceStateProto.zza(this.zzb);
        return fromNumber == null ? AttendanceStateProto.UNRECOGNIZED : fromNumber;
    }

    public final AttendanceStateProto zzb() {
        AttendanceStateProto fromNumber = AttendanceStateProto.zza(this.zze);
        return fromNumber == null ? AttendanceStateProto.UNRECOGNIZED : fromNumber;
    }

    public final List zzc() {
        // Wraps the current list with the converter on each call. For example, stored numbers 1, 5
        // and 9 read as GEOFENCE, EXPLICIT_USER_PRESENCE_CHANGE and UNRECOGNIZED.
        return new ConvertingListView(this.zzf, zzg);
    }

    private AttendanceStateChangeEventProto() {
    }

    public static AttendanceStateChangeEventProto zzd(byte[] bytes) throws InvalidMessageException {
        return (AttendanceStateChangeEventProto) GeneratedMessage.zzaz(zzh, bytes);
    }
}
