/*
 * A supplier for the PM2.5 concentration trait. Every invoke asks the TraitProvider given at
 * construction, keyed by the trait's Companion, and casts the result, so no earlier answer is
 * reused.
 */
package com.google.home.google;

import com.google.home.TraitProvider;
import com.google.home.matter.standard.Pm25ConcentrationMeasurement;

import kotlin.jvm.functions.Function0;

final class Pm25TraitLookup implements Function0<Pm25ConcentrationMeasurement> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final Pm25ConcentrationMeasurement invoke() {
        return (Pm25ConcentrationMeasurement) this.provider.trait(Pm25ConcentrationMeasurement.Companion);
    }

    Pm25TraitLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
