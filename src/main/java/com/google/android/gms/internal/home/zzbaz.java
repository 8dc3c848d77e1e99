package com.google.android.gms.internal.home;

public final class zzbaz {
    public static final int zza = 0;
    private static final zzbbf zzb = zzbbg.zza("HomeSdk:Assertion");

    public static final zzbbf zza() {
        return zzb;
    }
}
