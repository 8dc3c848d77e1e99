/*
 * Resolves the ExtendedPowerSource trait, from the google package, through a stored TraitProvider
 * whenever this Kotlin zero-argument function is called.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedPowerSource;

import kotlin.jvm.functions.Function0;

final class ExtendedPowerSourceProvider implements Function0<ExtendedPowerSource> {
    private final TraitProvider traitProvider;

    ExtendedPowerSourceProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Passes the companion factory to the provider on every call, without caching. A reply of the
     * wrong type throws ClassCastException.
     */
    @Override
    public final ExtendedPowerSource invoke() {
        TraitFactory companion = (TraitFactory) ExtendedPowerSource.Companion;
        return (ExtendedPowerSource) this.traitProvider.trait(companion);
    }
}
