/*
 * A zero-argument Kotlin function that resolves the TemperatureMeasurement trait lazily: each
 * invoke asks the TraitProvider captured at construction for it via the Companion factory.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.TemperatureMeasurement;

import kotlin.jvm.functions.Function0;

final class TemperatureMeasurementTraitLookup implements Function0<TemperatureMeasurement> {
    private final TraitProvider traitProvider;

    @Override
    public final TemperatureMeasurement invoke() {
        // The cast throws ClassCastException on a mismatched type.
        return (TemperatureMeasurement) this.traitProvider.trait((TraitFactory) TemperatureMeasurement.Companion);
    }

    TemperatureMeasurementTraitLookup(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}
