/*
 * A supplier for the carbon dioxide concentration trait. Each invoke queries the TraitProvider
 * captured at construction by the trait's Companion key and casts the result, with nothing cached
 * between calls.
 */
package com.google.home.google;

import com.google.home.TraitProvider;
import com.google.home.matter.standard.CarbonDioxideConcentrationMeasurement;

import kotlin.jvm.functions.Function0;

final class CarbonDioxideTraitLookup implements Function0<CarbonDioxideConcentrationMeasurement> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final CarbonDioxideConcentrationMeasurement invoke() {
        return (CarbonDioxideConcentrationMeasurement) this.provider.trait(CarbonDioxideConcentrationMeasurement.Companion);
    }

    CarbonDioxideTraitLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
