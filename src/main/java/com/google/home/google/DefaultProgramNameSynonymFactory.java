/*
 * Supplies a new default-constructed EnergyProgramsTrait.ProgramNameSynonym on every invoke, so
 * each call returns a distinct object, through the shared INSTANCE.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultProgramNameSynonymFactory implements Function0 {
    static final DefaultProgramNameSynonymFactory INSTANCE = new DefaultProgramNameSynonymFactory();

    @Override
    public final Object invoke() {
        return new EnergyProgramsTrait.ProgramNameSynonym();
    }

    private DefaultProgramNameSynonymFactory() {
    }
}
