/*
 * Supplies a new default-constructed EnergyProgramsTrait.EnergyProgram on every invoke, through
 * the shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultEnergyProgramFactory implements Function0 {
    static final DefaultEnergyProgramFactory INSTANCE = new DefaultEnergyProgramFactory();

    @Override
    public final Object invoke() {
        return new EnergyProgramsTrait.EnergyProgram();
    }

    private DefaultEnergyProgramFactory() {
    }
}
