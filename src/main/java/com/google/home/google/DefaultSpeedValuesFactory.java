package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultSpeedValuesFactory implements Function0 {
    static final DefaultSpeedValuesFactory INSTANCE = new DefaultSpeedValuesFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((ExtendedFanControlTrait.Speed.Adapter) null).zba;
        // Mask 3 (bits 0 and 1) leaves both SpeedValues arguments at declared defaults.
        return new ExtendedFanControlTrait.SpeedValues(null, null, 3, null);
    }

    private DefaultSpeedValuesFactory() {
    }
}
