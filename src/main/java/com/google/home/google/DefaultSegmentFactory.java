package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultSegmentFactory implements Function0 {
    static final DefaultSegmentFactory INSTANCE = new DefaultSegmentFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((EnergyProgramsTrait.EnergyProgramEvent.Adapter) null).zba;
        // Mask 7 defaults all three arguments, so both 0L values passed are replaced.
        return new EnergyProgramsTrait.Segment(0L, 0L, null, 7, null);
    }

    private DefaultSegmentFactory() {
    }
}
