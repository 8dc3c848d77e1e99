/*
 * Supplies a new default-constructed ExtendedApplicationLauncherTrait.AvailableApplication on
 * every invoke, through the shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultAvailableApplicationFactory implements Function0 {
    static final DefaultAvailableApplicationFactory INSTANCE = new DefaultAvailableApplicationFactory();

    @Override
    public final Object invoke() {
        return new ExtendedApplicationLauncherTrait.AvailableApplication();
    }

    private DefaultAvailableApplicationFactory() {
    }
}
