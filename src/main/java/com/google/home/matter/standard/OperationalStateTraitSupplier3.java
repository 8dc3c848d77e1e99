/*
 * Lazily supplies the OperationalState trait: invoke passes OperationalState.Companion to the
 * TraitProvider captured at construction, casts the result, and returns it as Object through the
 * raw Function0.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OperationalStateTraitSupplier3 implements Function0 {
    private final TraitProvider traitProvider;

    OperationalStateTraitSupplier3(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (OperationalState) this.traitProvider.trait(OperationalState.Companion);
    }
}
