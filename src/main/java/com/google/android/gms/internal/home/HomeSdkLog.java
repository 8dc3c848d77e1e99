/*
 * Holds the LeveledLogger from HomeSdkLoggerFactory.zza; the Kotlin lazy builds it on the first
 * zza() call, and later calls return that same logger.
 */
package com.google.android.gms.internal.home;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HomeSdkLog {
    public static final int zza;
    private static final Lazy zzb = LazyKt.lazy(HomeSdkLoggerFactory.zza);

    static {
        zza = 0;
    }

    public static final LeveledLogger zza() {
        return (LeveledLogger) zzb.getValue();
    }
}
