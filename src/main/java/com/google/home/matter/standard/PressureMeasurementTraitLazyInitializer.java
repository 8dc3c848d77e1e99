/*
 * Fetches the PressureMeasurement trait from the TraitProvider given at construction, using the
 * trait's Companion as the TraitFactory, on each invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class PressureMeasurementTraitLazyInitializer implements Function0<PressureMeasurement> {
    private final TraitProvider traitProvider;

    PressureMeasurementTraitLazyInitializer(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final PressureMeasurement invoke() {
        // This holds no cached value itself; a result of another type throws ClassCastException,
        // and null passes through.
        return (PressureMeasurement) this.traitProvider.trait((TraitFactory) PressureMeasurement.Companion);
    }
}
