/*
 * Supplies a new default-constructed ExtendedFanControlTrait.AvailableFanSpeeds on every invoke,
 * through the shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultAvailableFanSpeedsFactory implements Function0 {
    static final DefaultAvailableFanSpeedsFactory INSTANCE = new DefaultAvailableFanSpeedsFactory();

    @Override
    public final Object invoke() {
        return new ExtendedFanControlTrait.AvailableFanSpeeds();
    }

    private DefaultAvailableFanSpeedsFactory() {
    }
}
