/*
 * Supplies a new default-constructed ExtendedFanControlTrait.Speed on every invoke, through the
 * shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultFanSpeedFactory implements Function0 {
    static final DefaultFanSpeedFactory INSTANCE = new DefaultFanSpeedFactory();

    @Override
    public final Object invoke() {
        return new ExtendedFanControlTrait.Speed();
    }

    private DefaultFanSpeedFactory() {
    }
}
