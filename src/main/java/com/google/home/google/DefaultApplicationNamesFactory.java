package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultApplicationNamesFactory implements Function0 {
    static final DefaultApplicationNamesFactory INSTANCE = new DefaultApplicationNamesFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((ExtendedApplicationLauncherTrait.AvailableApplication.Adapter) null).zba;
        // Mask 3 (bits 0 and 1) defaults both ApplicationNames arguments; a new object is built
        // every invoke.
        return new ExtendedApplicationLauncherTrait.ApplicationNames(null, null, 3, null);
    }

    private DefaultApplicationNamesFactory() {
    }
}
