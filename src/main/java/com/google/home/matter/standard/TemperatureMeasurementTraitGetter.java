/*
 * Performs the same TemperatureMeasurement lookup, keyed by its Companion, against the stored
 * TraitProvider on every call, and returns the result as a plain Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class TemperatureMeasurementTraitGetter implements Function0 {
    private final TraitProvider traitProvider;

    TemperatureMeasurementTraitGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Object invoke() {
        return this.traitProvider.trait(TemperatureMeasurement.Companion);
    }
}
