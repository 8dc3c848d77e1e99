/*
 * Lazily supplies the BooleanStateConfiguration trait: every invoke asks the held TraitProvider
 * for the trait keyed by BooleanStateConfiguration's companion factory and casts the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class BooleanStateConfigurationLoader implements Function0<BooleanStateConfiguration> {
    private final TraitProvider traitProvider;

    @Override
    public final BooleanStateConfiguration invoke() {
        // A provider result of another type fails this cast with ClassCastException.
        return (BooleanStateConfiguration) traitProvider.trait((TraitFactory) BooleanStateConfiguration.Companion);
    }

    BooleanStateConfigurationLoader(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }
}
