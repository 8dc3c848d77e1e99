/*
 * Wraps a TraitProvider so the Identify trait is requested only when invoke runs, using
 * Identify.Companion as the lookup key and casting the result to Identify.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitSupplier7 implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyTraitSupplier7(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Identify invoke() {
        return (Identify) this.traitProvider.trait(Identify.Companion);
    }
}
