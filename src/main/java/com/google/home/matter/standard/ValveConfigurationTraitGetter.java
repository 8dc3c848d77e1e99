/*
 * Wraps a TraitProvider so invoking this function looks up the ValveConfigurationAndControl trait
 * via its companion.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ValveConfigurationTraitGetter implements Function0 {
    private final TraitProvider provider;

    ValveConfigurationTraitGetter(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Object invoke() {
        TraitFactory factory = (TraitFactory) ValveConfigurationAndControl.Companion;
        // A non-null result of another type throws ClassCastException; no result is cached.
        return (ValveConfigurationAndControl) this.provider.trait(factory);
    }
}
