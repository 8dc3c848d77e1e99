package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultAvailableApplicationFactory implements Function0 {
    static final DefaultAvailableApplicationFactory INSTANCE = new DefaultAvailableApplicationFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ExtendedApplicationLauncherTrait.Attributes.Adapter.zbb;
        // Mask 3 (bits 0 and 1) defaults both AvailableApplication arguments; a new object is
        // built every invoke.
        return new ExtendedApplicationLauncherTrait.AvailableApplication(null, null, 3, null);
    }

    private DefaultAvailableApplicationFactory() {
    }
}
