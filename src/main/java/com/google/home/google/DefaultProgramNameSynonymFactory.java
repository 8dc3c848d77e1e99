package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultProgramNameSynonymFactory implements Function0 {
    static final DefaultProgramNameSynonymFactory INSTANCE = new DefaultProgramNameSynonymFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((EnergyProgramsTrait.EnergyProgram.Adapter) null).zba;
        // Mask 3 sets bits 0 and 1, so both ProgramNameSynonym arguments use declared defaults.
        return new EnergyProgramsTrait.ProgramNameSynonym(null, null, 3, null);
    }

    private DefaultProgramNameSynonymFactory() {
    }
}
