package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultFanSpeedFactory implements Function0 {
    static final DefaultFanSpeedFactory INSTANCE = new DefaultFanSpeedFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((ExtendedFanControlTrait.AvailableFanSpeeds.Adapter) null).zba;
        // Mask 3 defaults both Speed arguments; each invoke returns a separate Speed.
        return new ExtendedFanControlTrait.Speed(null, null, 3, null);
    }

    private DefaultFanSpeedFactory() {
    }
}
