package com.google.android.gms.internal.home;

final class zzaps implements zzbfo {

    private zzaps() {
    }
    @Override
    public final boolean isInRange(int i) {
        return (i != 0 ? null : zzapt.NULL_VALUE) != null;
    }
    static final zzbfo zza = new zzaps();
}
