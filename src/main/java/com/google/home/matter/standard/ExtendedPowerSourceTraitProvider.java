/*
 * Fetches the ExtendedPowerSource trait from the TraitProvider given at construction, passing the
 * trait's Companion as the TraitFactory, each time it is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedPowerSource;

import kotlin.jvm.functions.Function0;

final class ExtendedPowerSourceTraitProvider implements Function0<ExtendedPowerSource> {
    private final TraitProvider traitProvider;

    ExtendedPowerSourceTraitProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final ExtendedPowerSource invoke() {
        // There is no caching, so each call asks the provider again; a null result passes through
        // the cast as null.
        return (ExtendedPowerSource) this.traitProvider.trait((TraitFactory) ExtendedPowerSource.Companion);
    }
}
