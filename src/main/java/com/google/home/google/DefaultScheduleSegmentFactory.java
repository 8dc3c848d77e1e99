package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultScheduleSegmentFactory implements Function0 {
    static final DefaultScheduleSegmentFactory INSTANCE = new DefaultScheduleSegmentFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((EnergyProgramsTrait.ScheduleEnergyProgramEventCommand.Request.Adapter) null).zba;
        // Same Segment as DefaultSegmentFactory, but initializes the request adapter; mask 7
        // defaults all three.
        return new EnergyProgramsTrait.Segment(0L, 0L, null, 7, null);
    }

    private DefaultScheduleSegmentFactory() {
    }
}
