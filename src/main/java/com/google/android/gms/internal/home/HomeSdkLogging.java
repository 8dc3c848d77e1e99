package com.google.android.gms.internal.home;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HomeSdkLogging {
    public static final int TAG_VERSION = 0;
    /**
     * The logger is created on the first getLogger call. Later calls reuse that same instance.
     */
    private static final Lazy logger$delegate = LazyKt.lazy(HomeSdkLoggerProvider.INSTANCE);

    public static final LoggerRegistry getLogger() {
        return (LoggerRegistry) logger$delegate.getValue();
    }
}
