/*
 * Supplies a new default-constructed EnergyProgramsTrait.Value on every invoke, through the shared
 * INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultEnergyValueFactory implements Function0 {
    static final DefaultEnergyValueFactory INSTANCE = new DefaultEnergyValueFactory();

    @Override
    public final Object invoke() {
        return new EnergyProgramsTrait.Value();
    }

    private DefaultEnergyValueFactory() {
    }
}
