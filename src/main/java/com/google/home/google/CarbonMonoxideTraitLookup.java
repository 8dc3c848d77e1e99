/*
 * A supplier for the carbon monoxide concentration trait. Every invoke asks the TraitProvider
 * given at construction, keyed by the trait's Companion, and casts what it returns; no result is
 * kept between calls.
 */
package com.google.home.google;

import com.google.home.TraitProvider;
import com.google.home.matter.standard.CarbonMonoxideConcentrationMeasurement;

import kotlin.jvm.functions.Function0;

final class CarbonMonoxideTraitLookup implements Function0<CarbonMonoxideConcentrationMeasurement> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final CarbonMonoxideConcentrationMeasurement invoke() {
        return (CarbonMonoxideConcentrationMeasurement) this.provider.trait(CarbonMonoxideConcentrationMeasurement.Companion);
    }

    CarbonMonoxideTraitLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
