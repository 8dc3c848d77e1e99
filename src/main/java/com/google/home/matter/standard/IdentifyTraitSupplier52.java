/*
 * Returns the Identify trait on demand by passing Identify.Companion to the TraitProvider given at
 * construction and casting the result; nothing is cached between calls.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitSupplier52 implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyTraitSupplier52(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Identify invoke() {
        return (Identify) this.traitProvider.trait(Identify.Companion);
    }
}
