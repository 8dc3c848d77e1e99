/*
 * A zero-argument Kotlin function that resolves the RelativeHumidityMeasurement trait lazily: each
 * invoke asks the TraitProvider captured at construction for it via the Companion factory.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.RelativeHumidityMeasurement;

import kotlin.jvm.functions.Function0;

final class RelativeHumidityMeasurementTraitLookup implements Function0<RelativeHumidityMeasurement> {
    private final TraitProvider traitProvider;

    @Override
    public final RelativeHumidityMeasurement invoke() {
        // The cast throws ClassCastException on a mismatched type.
        return (RelativeHumidityMeasurement) this.traitProvider.trait((TraitFactory) RelativeHumidityMeasurement.Companion);
    }

    RelativeHumidityMeasurementTraitLookup(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}
