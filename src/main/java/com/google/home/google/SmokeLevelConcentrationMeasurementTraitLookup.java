/*
 * A raw zero-argument function that, each time it is invoked, asks the stored TraitProvider for
 * the SmokeLevelConcentrationMeasurement trait via its Companion factory and returns it uncast as
 * Object.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class SmokeLevelConcentrationMeasurementTraitLookup implements Function0 {
    private final TraitProvider traitProvider;

    @Override
    public final Object invoke() {
        return this.traitProvider.trait((TraitFactory) SmokeLevelConcentrationMeasurement.Companion);
    }

    SmokeLevelConcentrationMeasurementTraitLookup(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}
