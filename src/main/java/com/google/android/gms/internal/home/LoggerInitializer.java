/*
 * Supplies a logger on demand: the shared INSTANCE, when invoked, asks LoggerFactory2 for one
 * named "AutomationSdk".
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class LoggerInitializer implements Function0 {
    static final LoggerInitializer INSTANCE = new LoggerInitializer();

    private LoggerInitializer() {
    }

    @Override
    public final Object invoke() {
        int i = AutomationLog.VERSION;
        return LoggerFactory2.create("AutomationSdk");
    }
}
