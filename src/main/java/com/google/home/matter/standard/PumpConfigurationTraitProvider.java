/*
 * Fetches the PumpConfigurationAndControl trait from the TraitProvider given at construction,
 * using the trait's Companion as the TraitFactory, on each invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class PumpConfigurationTraitProvider implements Function0<PumpConfigurationAndControl> {
    private final TraitProvider traitProvider;

    PumpConfigurationTraitProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final PumpConfigurationAndControl invoke() {
        // There is no caching, so each call queries the provider again; a result of another type
        // throws ClassCastException.
        return (PumpConfigurationAndControl) this.traitProvider.trait((TraitFactory) PumpConfigurationAndControl.Companion);
    }
}
