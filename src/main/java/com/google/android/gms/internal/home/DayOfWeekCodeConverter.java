package com.google.android.gms.internal.home;

final class DayOfWeekCodeConverter implements ListElementConverter {
    @Override
    public final Object zza(int i) {
        zzbpe status = zzbpe.zza(i);
        return status == null ? zzbpe.UNRECOGNIZED : status;
    }
}
