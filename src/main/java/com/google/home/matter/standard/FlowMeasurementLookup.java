/*
 * Lazy lookup of the FlowMeasurement trait: each invoke asks the provider given at construction
 * for it through the FlowMeasurement companion factory and casts the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class FlowMeasurementLookup implements Function0<FlowMeasurement> {
    private final TraitProvider provider;

    FlowMeasurementLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final FlowMeasurement invoke() {
        return (FlowMeasurement) this.provider.trait((TraitFactory) FlowMeasurement.Companion);
    }
}
