/*
 * Each invoke resolves the Identify trait through the TraitProvider held from construction, keyed
 * by Identify.Companion, and returns it cast to the Identify type.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitSupplier6 implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyTraitSupplier6(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Identify invoke() {
        return (Identify) this.traitProvider.trait(Identify.Companion);
    }
}
