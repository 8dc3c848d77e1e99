/*
 * A deferred lookup: each invoke asks the captured TraitProvider for the AirQuality trait by its
 * Companion key and returns the result cast.
 */
package com.google.home.google;

import com.google.home.TraitProvider;
import com.google.home.matter.standard.AirQuality;

import kotlin.jvm.functions.Function0;

final class AirQualityTraitLookup implements Function0<AirQuality> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final AirQuality invoke() {
        return (AirQuality) this.provider.trait(AirQuality.Companion);
    }

    AirQualityTraitLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
