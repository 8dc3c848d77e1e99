/*
 * Supplies the Pm25ConcentrationMeasurement trait when invoked, by passing its companion factory
 * to the stored TraitProvider; construction does no lookup and nothing is cached.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.Pm25ConcentrationMeasurement;

import kotlin.jvm.functions.Function0;

final class Pm25ConcentrationMeasurementTraitSupplier implements Function0<Pm25ConcentrationMeasurement> {
    private final TraitProvider traitProvider;

    Pm25ConcentrationMeasurementTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Pm25ConcentrationMeasurement invoke() {
        // The result is cast to Pm25ConcentrationMeasurement, so a trait of another type throws
        // ClassCastException here.
        return (Pm25ConcentrationMeasurement) this.traitProvider.trait((TraitFactory) Pm25ConcentrationMeasurement.Companion);
    }
}
