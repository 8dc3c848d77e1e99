package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultEnergyProgramFactory implements Function0 {
    static final DefaultEnergyProgramFactory INSTANCE = new DefaultEnergyProgramFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = EnergyProgramsTrait.Attributes.Adapter.zbb;
        // Mask 3 defaults both EnergyProgram arguments; a fresh object is returned per call.
        return new EnergyProgramsTrait.EnergyProgram(null, null, 3, null);
    }

    private DefaultEnergyProgramFactory() {
    }
}
