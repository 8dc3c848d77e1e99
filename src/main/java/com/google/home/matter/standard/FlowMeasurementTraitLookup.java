/*
 * Supplies the FlowMeasurement trait from this package lazily: each invoke queries the stored
 * TraitProvider through the FlowMeasurement companion factory, with no caching.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class FlowMeasurementTraitLookup implements Function0<FlowMeasurement> {
    private final TraitProvider traitProvider;

    FlowMeasurementTraitLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final FlowMeasurement invoke() {
        // The cast throws ClassCastException if another trait type comes back.
        return (FlowMeasurement) this.traitProvider.trait((TraitFactory) FlowMeasurement.Companion);
    }
}
