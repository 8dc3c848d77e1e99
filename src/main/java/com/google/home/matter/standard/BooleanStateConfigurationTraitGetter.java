/*
 * Defers a lookup of the BooleanStateConfiguration trait: each invoke hands the companion factory
 * to the stored TraitProvider and returns the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class BooleanStateConfigurationTraitGetter implements Function0<BooleanStateConfiguration> {
    private final TraitProvider provider;

    BooleanStateConfigurationTraitGetter(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final BooleanStateConfiguration invoke() {
        TraitFactory factory = (TraitFactory) BooleanStateConfiguration.Companion;
        // The cast accepts null, but a non-null object of another type throws ClassCastException.
        return (BooleanStateConfiguration) this.provider.trait(factory);
    }
}
