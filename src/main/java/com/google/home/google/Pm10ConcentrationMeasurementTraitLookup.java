/*
 * A zero-argument Kotlin function that resolves the Pm10ConcentrationMeasurement trait lazily:
 * each invoke asks the TraitProvider captured at construction for it via the Companion factory.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.Pm10ConcentrationMeasurement;

import kotlin.jvm.functions.Function0;

final class Pm10ConcentrationMeasurementTraitLookup implements Function0<Pm10ConcentrationMeasurement> {
    private final TraitProvider traitProvider;

    @Override
    public final Pm10ConcentrationMeasurement invoke() {
        // The cast throws ClassCastException if the provider yields another type.
        return (Pm10ConcentrationMeasurement) this.traitProvider.trait((TraitFactory) Pm10ConcentrationMeasurement.Companion);
    }

    Pm10ConcentrationMeasurementTraitLookup(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}
