/*
 * Supplies a new default-constructed ExtendedFanControlTrait.SpeedValues on every invoke, through
 * the shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultSpeedValuesFactory implements Function0 {
    static final DefaultSpeedValuesFactory INSTANCE = new DefaultSpeedValuesFactory();

    @Override
    public final Object invoke() {
        return new ExtendedFanControlTrait.SpeedValues();
    }

    private DefaultSpeedValuesFactory() {
    }
}
