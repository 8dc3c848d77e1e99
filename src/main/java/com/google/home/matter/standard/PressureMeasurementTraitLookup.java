/*
 * Fetches the PressureMeasurement trait from the TraitProvider given at construction, using the
 * trait's Companion as the TraitFactory, on each invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class PressureMeasurementTraitLookup implements Function0<PressureMeasurement> {
    private final TraitProvider traitProvider;

    PressureMeasurementTraitLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final PressureMeasurement invoke() {
        // There is no caching; a result of another type throws ClassCastException, and null passes
        // through.
        return (PressureMeasurement) this.traitProvider.trait((TraitFactory) PressureMeasurement.Companion);
    }
}
