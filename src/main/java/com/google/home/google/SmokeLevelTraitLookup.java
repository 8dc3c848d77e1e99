/*
 * A supplier for the smoke level concentration trait. Each invoke queries the TraitProvider
 * captured at construction by the trait's Companion key and casts the result.
 */
package com.google.home.google;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class SmokeLevelTraitLookup implements Function0<SmokeLevelConcentrationMeasurement> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final SmokeLevelConcentrationMeasurement invoke() {
        return (SmokeLevelConcentrationMeasurement) this.provider.trait(SmokeLevelConcentrationMeasurement.Companion);
    }

    SmokeLevelTraitLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
