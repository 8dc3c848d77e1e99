/*
 * Supplies the PressureMeasurement trait on demand: each invoke asks the stored TraitProvider for
 * it through the PressureMeasurement companion factory, so the lookup happens at call time.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.PressureMeasurement;

import kotlin.jvm.functions.Function0;

final class PressureMeasurementTraitSupplier2 implements Function0<PressureMeasurement> {
    private final TraitProvider traitProvider;

    PressureMeasurementTraitSupplier2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final PressureMeasurement invoke() {
        // The cast throws ClassCastException if the provider hands back a trait of another type.
        return (PressureMeasurement) this.traitProvider.trait((TraitFactory) PressureMeasurement.Companion);
    }
}
