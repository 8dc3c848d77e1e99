/*
 * Supplies a new default-constructed EnergyProgramsTrait.EnergyProgramEvent on every invoke, so
 * each call returns a distinct object, through the shared INSTANCE.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultEnergyProgramEventFactory implements Function0 {
    static final DefaultEnergyProgramEventFactory INSTANCE = new DefaultEnergyProgramEventFactory();

    @Override
    public final Object invoke() {
        return new EnergyProgramsTrait.EnergyProgramEvent();
    }

    private DefaultEnergyProgramEventFactory() {
    }
}
