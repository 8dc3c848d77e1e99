package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultEnergyProgramEventFactory implements Function0 {
    static final DefaultEnergyProgramEventFactory INSTANCE = new DefaultEnergyProgramEventFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = EnergyProgramsTrait.Attributes.Adapter.zbb;
        // Mask 31 (bits 0–4) defaults all five EnergyProgramEvent arguments instead of the nulls
        // passed.
        return new EnergyProgramsTrait.EnergyProgramEvent(null, null, null, null, null, 31, null);
    }

    private DefaultEnergyProgramEventFactory() {
    }
}
