/*
 * Supplies the OperationalState trait on demand: each invoke passes the OperationalState companion
 * factory to the stored TraitProvider and returns the trait.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OperationalStateTraitSupplier implements Function0 {
    private final TraitProvider traitProvider;

    OperationalStateTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Object invoke() {
        TraitFactory factory = (TraitFactory) OperationalState.Companion;
        // The cast checks the type before the value is returned as Object; another trait type
        // throws ClassCastException.
        return (OperationalState) this.traitProvider.trait(factory);
    }
}
