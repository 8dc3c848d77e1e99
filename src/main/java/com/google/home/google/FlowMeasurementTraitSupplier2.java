/*
 * Supplies the FlowMeasurement trait on demand: each invoke passes the FlowMeasurement companion
 * factory to the stored TraitProvider and casts what comes back.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.FlowMeasurement;

import kotlin.jvm.functions.Function0;

final class FlowMeasurementTraitSupplier2 implements Function0<FlowMeasurement> {
    private final TraitProvider traitProvider;

    FlowMeasurementTraitSupplier2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final FlowMeasurement invoke() {
        // The lookup happens at call time, so the result reflects the provider's state when
        // invoked.
        return (FlowMeasurement) this.traitProvider.trait((TraitFactory) FlowMeasurement.Companion);
    }
}
