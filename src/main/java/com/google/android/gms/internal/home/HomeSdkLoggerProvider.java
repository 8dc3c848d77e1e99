/*
 * A stateless singleton supplier. Each invoke asks LoggerFactory2 for a logger tagged "HomeSdk",
 * and the single INSTANCE serves every caller.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class HomeSdkLoggerProvider implements Function0 {
    static final HomeSdkLoggerProvider INSTANCE = new HomeSdkLoggerProvider();

    private HomeSdkLoggerProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Static field read; the value itself is unused.
        int i = HomeSdkLogging.TAG_VERSION;
        return LoggerFactory2.create("HomeSdk");
    }
}
