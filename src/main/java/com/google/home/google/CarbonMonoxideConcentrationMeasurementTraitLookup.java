/*
 * A zero-argument Kotlin function that resolves the CarbonMonoxideConcentrationMeasurement trait
 * lazily: each invoke asks the TraitProvider captured at construction for the trait, passing the
 * type's Companion as the factory.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.CarbonMonoxideConcentrationMeasurement;

import kotlin.jvm.functions.Function0;

final class CarbonMonoxideConcentrationMeasurementTraitLookup implements Function0<CarbonMonoxideConcentrationMeasurement> {
    private final TraitProvider traitProvider;

    @Override
    public final CarbonMonoxideConcentrationMeasurement invoke() {
        // The result is cast, so if the provider returns another type this throws
        // ClassCastException.
        return (CarbonMonoxideConcentrationMeasurement) this.traitProvider.trait((TraitFactory) CarbonMonoxideConcentrationMeasurement.Companion);
    }

    CarbonMonoxideConcentrationMeasurementTraitLookup(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}
