/*
 * A singleton supplier for PlatformTraitsLogging's lazy delegate. It creates the logger tagged
 * "HomeSdk::PlatformTraits", and because the delegate caches the result, invoke runs once per
 * successful initialization.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class PlatformTraitsLoggerProvider implements Function0 {
    static final PlatformTraitsLoggerProvider INSTANCE = new PlatformTraitsLoggerProvider();

    private PlatformTraitsLoggerProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Static field read; the value itself is unused.
        int i = PlatformTraitsLogging.TAG_VERSION;
        return LoggerFactory2.create("HomeSdk::PlatformTraits");
    }
}
