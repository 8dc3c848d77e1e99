package com.google.android.gms.internal.home;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AutomationLog {
    public static final int VERSION;
    private static final Lazy lazyLogger;

    static {
        VERSION = 0;
        // The logger is built on the first getLogger call, not at class load, and LazyKt.lazy runs
        // the initializer at most once.
        lazyLogger = LazyKt.lazy(LoggerInitializer.INSTANCE);
    }

    public static final LoggerRegistry getLogger() {
        return (LoggerRegistry) lazyLogger.getValue();
    }
}
