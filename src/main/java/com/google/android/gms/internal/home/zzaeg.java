/*
 * Builds a fixed five-second Kotlin Duration once at class load and hands back its long form on
 * each call.
 */
package com.google.android.gms.internal.home;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class zzaeg {
    /**
     * Holds Kotlin's encoded Duration value rather than a plain count of seconds or milliseconds,
     * so read it through the Duration API.
     */
    private static final long zza;

    static {
        Duration.Companion companion = Duration.Companion;
        zza = DurationKt.toDuration(5, DurationUnit.SECONDS);
    }

    public static final long zza() {
        return zza;
    }
}
