/*
 * Supplies a new default-constructed EnergyProgramsTrait.Segment on every invoke, through the
 * shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultScheduleSegmentFactory implements Function0 {
    static final DefaultScheduleSegmentFactory INSTANCE = new DefaultScheduleSegmentFactory();

    @Override
    public final Object invoke() {
        return new EnergyProgramsTrait.Segment();
    }

    private DefaultScheduleSegmentFactory() {
    }
}
