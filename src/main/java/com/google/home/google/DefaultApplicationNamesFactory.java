/*
 * Supplies a new default-constructed ExtendedApplicationLauncherTrait.ApplicationNames on every
 * invoke, through the shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultApplicationNamesFactory implements Function0 {
    static final DefaultApplicationNamesFactory INSTANCE = new DefaultApplicationNamesFactory();

    @Override
    public final Object invoke() {
        return new ExtendedApplicationLauncherTrait.ApplicationNames();
    }

    private DefaultApplicationNamesFactory() {
    }
}
