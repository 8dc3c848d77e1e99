/*
 * Supplies a new default-constructed EnergyProgramsTrait.Segment on every invoke, through the
 * shared INSTANCE.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultSegmentFactory implements Function0 {
    static final DefaultSegmentFactory INSTANCE = new DefaultSegmentFactory();

    @Override
    public final Object invoke() {
        return new EnergyProgramsTrait.Segment();
    }

    private DefaultSegmentFactory() {
    }
}
