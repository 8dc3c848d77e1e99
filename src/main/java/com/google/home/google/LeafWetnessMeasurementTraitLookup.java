/*
 * A zero-argument function that, each time it is invoked, asks the TraitProvider captured at
 * construction for the LeafWetnessMeasurement trait, passing the Companion as factory, and casts
 * the returned trait.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LeafWetnessMeasurementTraitLookup implements Function0<LeafWetnessMeasurement> {
    private final TraitProvider traitProvider;

    @Override
    public final LeafWetnessMeasurement invoke() {
        return (LeafWetnessMeasurement) this.traitProvider.trait((TraitFactory) LeafWetnessMeasurement.Companion);
    }

    LeafWetnessMeasurementTraitLookup(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}
