/*
 * Holds one logger, created at class load with the tag HomeSdk:Assertion, and returns it from
 * zza().
 */
package com.google.android.gms.internal.home;

public final class AssertionLog {
    public static final int zza = 0;
    private static final LeveledLogger zzb = LeveledLoggerFactory.zza("HomeSdk:Assertion");

    public static final LeveledLogger zza() {
        return zzb;
    }
}
