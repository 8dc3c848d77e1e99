/*
 * A deferred lookup: each invoke queries the captured TraitProvider for the ExtendedAirQuality
 * trait by its Companion key and casts the result.
 */
package com.google.home.google;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ExtendedAirQualityTraitLookup implements Function0<ExtendedAirQuality> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final ExtendedAirQuality invoke() {
        return (ExtendedAirQuality) this.provider.trait(ExtendedAirQuality.Companion);
    }

    ExtendedAirQualityTraitLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
