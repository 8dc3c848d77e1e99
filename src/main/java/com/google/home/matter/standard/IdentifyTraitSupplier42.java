/*
 * Delays fetching the Identify trait until invoke, which calls trait with Identify.Companion on
 * the stored TraitProvider and casts the returned value to Identify.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitSupplier42 implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyTraitSupplier42(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Identify invoke() {
        return (Identify) this.traitProvider.trait(Identify.Companion);
    }
}
