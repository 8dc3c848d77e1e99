package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultAvailableFanSpeedsFactory implements Function0 {
    static final DefaultAvailableFanSpeedsFactory INSTANCE = new DefaultAvailableFanSpeedsFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ExtendedFanControlTrait.Attributes.Adapter.zbb;
        // Mask 3 defaults both arguments, so the false passed is not the value used.
        return new ExtendedFanControlTrait.AvailableFanSpeeds(false, null, 3, null);
    }

    private DefaultAvailableFanSpeedsFactory() {
    }
}
