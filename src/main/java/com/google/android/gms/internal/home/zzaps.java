package com.google.android.gms.internal.home;

final class zzaps implements EnumNumberVerifier {

    private zzaps() {
    }
    @Override
    public final boolean isInRange(int i) {
        return (i != 0 ? null : zzapt.NULL_VALUE) != null;
    }
    static final EnumNumberVerifier zza = new zzaps();
}
