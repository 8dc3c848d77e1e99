/*
 * Keeps the platform-traits logger behind a Kotlin lazy delegate. The logger is created on the
 * first getLogger call and shared afterwards, and initialization is synchronized by default.
 */
package com.google.android.gms.internal.home;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PlatformTraitsLogging {
    public static final int TAG_VERSION = 0;
    private static final Lazy logger$delegate = LazyKt.lazy(PlatformTraitsLoggerProvider.INSTANCE);

    public static final HomeLogger getLogger() {
        return (HomeLogger) logger$delegate.getValue();
    }
}
