/*
 * Supplies the IlluminanceMeasurement trait on demand: the stored TraitProvider is queried with
 * the IlluminanceMeasurement companion factory on every invoke, so nothing is cached between
 * calls.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.IlluminanceMeasurement;

import kotlin.jvm.functions.Function0;

final class IlluminanceMeasurementTraitSupplier3 implements Function0<IlluminanceMeasurement> {
    private final TraitProvider traitProvider;

    IlluminanceMeasurementTraitSupplier3(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final IlluminanceMeasurement invoke() {
        // The cast narrows the provider's result; a trait of another type throws
        // ClassCastException here.
        return (IlluminanceMeasurement) this.traitProvider.trait((TraitFactory) IlluminanceMeasurement.Companion);
    }
}
