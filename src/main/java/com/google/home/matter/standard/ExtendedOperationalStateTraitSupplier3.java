/*
 * Resolves the ExtendedOperationalState trait from the com.google.home.google package only when
 * invoked: invoke asks the TraitProvider stored at construction for the trait keyed by its
 * Companion and casts the result to ExtendedOperationalState.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;
import com.google.home.google.ExtendedOperationalState;

import kotlin.jvm.functions.Function0;

final class ExtendedOperationalStateTraitSupplier3 implements Function0<ExtendedOperationalState> {
    private final TraitProvider traitProvider;

    ExtendedOperationalStateTraitSupplier3(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ExtendedOperationalState invoke() {
        return (ExtendedOperationalState) this.traitProvider.trait(ExtendedOperationalState.Companion);
    }
}
