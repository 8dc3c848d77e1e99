/*
 * Wraps a TraitProvider so that invoking this function looks up the FlowMeasurement trait through
 * its companion factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class FlowMeasurementTraitGetter implements Function0<FlowMeasurement> {
    private final TraitProvider provider;

    FlowMeasurementTraitGetter(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final FlowMeasurement invoke() {
        TraitFactory factory = (TraitFactory) FlowMeasurement.Companion;
        // Null from the provider is passed through; another non-null type throws
        // ClassCastException.
        return (FlowMeasurement) this.provider.trait(factory);
    }
}
