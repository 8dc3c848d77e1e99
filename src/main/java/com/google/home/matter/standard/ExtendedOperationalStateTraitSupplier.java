/*
 * Supplies the ExtendedOperationalState trait lazily: the constructor only keeps the
 * TraitProvider, and each invoke queries it through the ExtendedOperationalState companion factory
 * and casts the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedOperationalState;

import kotlin.jvm.functions.Function0;

final class ExtendedOperationalStateTraitSupplier implements Function0<ExtendedOperationalState> {
    private final TraitProvider traitProvider;

    ExtendedOperationalStateTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final ExtendedOperationalState invoke() {
        // The cast throws ClassCastException if the provider returns another trait type; repeated
        // calls repeat the lookup.
        return (ExtendedOperationalState) this.traitProvider.trait((TraitFactory) ExtendedOperationalState.Companion);
    }
}
