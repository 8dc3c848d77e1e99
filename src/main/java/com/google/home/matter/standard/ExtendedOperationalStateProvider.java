/*
 * Resolves the ExtendedOperationalState trait, from the google package, through a stored
 * TraitProvider whenever this Kotlin zero-argument function is called.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedOperationalState;

import kotlin.jvm.functions.Function0;

final class ExtendedOperationalStateProvider implements Function0<ExtendedOperationalState> {
    private final TraitProvider traitProvider;

    ExtendedOperationalStateProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * The companion is cast to TraitFactory and used as the key. The reply is cast back, and each
     * call does a fresh lookup.
     */
    @Override
    public final ExtendedOperationalState invoke() {
        TraitFactory companion = (TraitFactory) ExtendedOperationalState.Companion;
        return (ExtendedOperationalState) this.traitProvider.trait(companion);
    }
}
