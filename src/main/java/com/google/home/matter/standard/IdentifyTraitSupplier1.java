/*
 * Supplies the Identify trait lazily: invoke asks the TraitProvider captured by the constructor
 * for the trait keyed by Identify.Companion and casts it to Identify.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitSupplier1 implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyTraitSupplier1(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Identify invoke() {
        return (Identify) this.traitProvider.trait(Identify.Companion);
    }
}
