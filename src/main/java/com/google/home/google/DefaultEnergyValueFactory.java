package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultEnergyValueFactory implements Function0 {
    static final DefaultEnergyValueFactory INSTANCE = new DefaultEnergyValueFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((EnergyProgramsTrait.Segment.Adapter) null).zba;
        // Mask 1 defaults the single argument, so the 0.0 passed is not necessarily the value.
        return new EnergyProgramsTrait.Value(0.0, 1, null);
    }

    private DefaultEnergyValueFactory() {
    }
}
