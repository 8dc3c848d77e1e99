/*
 * Looks up the TemperatureMeasurement trait from the stored TraitProvider by passing
 * TemperatureMeasurement.Companion to provider.trait.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class TemperatureMeasurementLoader2 implements Function0 {

    private final TraitProvider provider;

    TemperatureMeasurementLoader2(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    /**
     * The raw Function0 makes invoke return Object, so the cast below is checked here, but callers
     * see only Object.
     */
    @Override
    public final Object invoke() {
        TemperatureMeasurement.Companion companion = TemperatureMeasurement.Companion;
        return (TemperatureMeasurement) this.provider.trait(companion);
    }
}
