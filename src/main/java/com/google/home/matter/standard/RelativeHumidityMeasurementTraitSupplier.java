/*
 * Supplies the RelativeHumidityMeasurement trait on demand, querying the stored TraitProvider
 * through its companion factory on each invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class RelativeHumidityMeasurementTraitSupplier implements Function0 {
    private final TraitProvider traitProvider;

    RelativeHumidityMeasurementTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Object invoke() {
        // The result is returned uncast as Object, so callers must cast it themselves.
        return this.traitProvider.trait((TraitFactory) RelativeHumidityMeasurement.Companion);
    }
}
