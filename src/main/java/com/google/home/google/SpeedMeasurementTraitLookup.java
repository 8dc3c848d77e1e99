/*
 * A raw zero-argument function that, on each invoke, asks the stored TraitProvider for the
 * SpeedMeasurement trait via its Companion factory and returns it uncast as Object.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class SpeedMeasurementTraitLookup implements Function0 {
    private final TraitProvider traitProvider;

    @Override
    public final Object invoke() {
        return this.traitProvider.trait((TraitFactory) SpeedMeasurement.Companion);
    }

    SpeedMeasurementTraitLookup(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}
