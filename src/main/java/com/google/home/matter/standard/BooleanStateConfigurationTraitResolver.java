/*
 * A Kotlin function that, on every invoke, fetches the BooleanStateConfiguration trait from the
 * TraitProvider captured by its constructor.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class BooleanStateConfigurationTraitResolver implements Function0<BooleanStateConfiguration> {
    private final TraitProvider provider;

    BooleanStateConfigurationTraitResolver(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final BooleanStateConfiguration invoke() {
        TraitFactory factory = (TraitFactory) BooleanStateConfiguration.Companion;
        // The companion object is passed as the factory, so the provider decides which trait
        // instance comes back.
        return (BooleanStateConfiguration) this.provider.trait(factory);
    }
}
