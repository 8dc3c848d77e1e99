/*
 * Supplies the AirQuality trait on demand: each invoke asks the stored TraitProvider for it
 * through the AirQuality companion factory, with nothing cached between calls.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.AirQuality;

import kotlin.jvm.functions.Function0;

final class AirQualityTraitSupplier2 implements Function0<AirQuality> {
    private final TraitProvider traitProvider;

    AirQualityTraitSupplier2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final AirQuality invoke() {
        // The provider's result is cast to AirQuality; a trait of any other type would throw
        // ClassCastException here.
        return (AirQuality) this.traitProvider.trait((TraitFactory) AirQuality.Companion);
    }
}
