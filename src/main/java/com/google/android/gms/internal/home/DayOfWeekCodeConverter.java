/*
 * Turns a number into a DayOfWeekProto and never returns null: 3 gives WEDNESDAY, while 9 gives
 * UNRECOGNIZED.
 */
package com.google.android.gms.internal.home;

final class DayOfWeekCodeConverter implements ListElementConverter {
    @Override
    public final Object zza(int i) {
        DayOfWeekProto status = DayOfWeekProto.zza(i);
        return status == null ? DayOfWeekProto.UNRECOGNIZED : status;
    }
}
