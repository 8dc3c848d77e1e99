/*
 * A zero-argument function that, on each invoke, asks the TraitProvider captured at construction
 * for the ExtendedAirQuality trait through its Companion factory and casts the result.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ExtendedAirQualityTraitLookup2 implements Function0<ExtendedAirQuality> {
    private final TraitProvider traitProvider;

    @Override
    public final ExtendedAirQuality invoke() {
        return (ExtendedAirQuality) this.traitProvider.trait((TraitFactory) ExtendedAirQuality.Companion);
    }

    ExtendedAirQualityTraitLookup2(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}
