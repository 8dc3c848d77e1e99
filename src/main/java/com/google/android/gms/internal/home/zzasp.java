package com.google.android.gms.internal.home;

final class zzasp implements ListElementConverter {
    @Override
    public final Object zza(int i) {
        zzbpe status = zzbpe.zza(i);
        return status == null ? zzbpe.UNRECOGNIZED : status;
    }
}
