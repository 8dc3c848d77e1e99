/*
 * A zero-argument Kotlin function that resolves the Pm25ConcentrationMeasurement trait lazily:
 * each invoke asks the TraitProvider captured at construction for it via the Companion factory.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.Pm25ConcentrationMeasurement;

import kotlin.jvm.functions.Function0;

final class Pm25ConcentrationMeasurementTraitLookup implements Function0<Pm25ConcentrationMeasurement> {
    private final TraitProvider traitProvider;

    @Override
    public final Pm25ConcentrationMeasurement invoke() {
        // The cast throws ClassCastException if the provider yields another type.
        return (Pm25ConcentrationMeasurement) this.traitProvider.trait((TraitFactory) Pm25ConcentrationMeasurement.Companion);
    }

    Pm25ConcentrationMeasurementTraitLookup(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}
