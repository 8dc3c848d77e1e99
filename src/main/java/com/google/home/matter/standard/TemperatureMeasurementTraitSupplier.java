/*
 * Resolves the TemperatureMeasurement trait only when invoke runs, passing
 * TemperatureMeasurement.Companion to the constructor-supplied TraitProvider and returning the
 * cast result as Object under the raw Function0 type.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class TemperatureMeasurementTraitSupplier implements Function0 {
    private final TraitProvider traitProvider;

    TemperatureMeasurementTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (TemperatureMeasurement) this.traitProvider.trait(TemperatureMeasurement.Companion);
    }
}
