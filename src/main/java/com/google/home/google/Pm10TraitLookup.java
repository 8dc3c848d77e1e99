/*
 * A supplier for the PM10 concentration trait. Each invoke queries the TraitProvider captured at
 * construction by the trait's Companion key and casts the result, so the provider is consulted
 * afresh every time.
 */
package com.google.home.google;

import com.google.home.TraitProvider;
import com.google.home.matter.standard.Pm10ConcentrationMeasurement;

import kotlin.jvm.functions.Function0;

final class Pm10TraitLookup implements Function0<Pm10ConcentrationMeasurement> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final Pm10ConcentrationMeasurement invoke() {
        return (Pm10ConcentrationMeasurement) this.provider.trait(Pm10ConcentrationMeasurement.Companion);
    }

    Pm10TraitLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
