/*
 * Fetches the FlowMeasurement trait from the TraitProvider given at construction, using the
 * trait's Companion as the TraitFactory, on each invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class FlowMeasurementTraitProvider implements Function0<FlowMeasurement> {
    private final TraitProvider traitProvider;

    FlowMeasurementTraitProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final FlowMeasurement invoke() {
        // There is no caching; a result of another type throws ClassCastException.
        return (FlowMeasurement) this.traitProvider.trait((TraitFactory) FlowMeasurement.Companion);
    }
}
