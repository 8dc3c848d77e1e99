/*
 * Keeps a TraitProvider and returns its Identify trait when invoked, found through
 * Identify.Companion and cast to Identify; the lookup runs again on every call.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitSupplier32 implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyTraitSupplier32(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Identify invoke() {
        return (Identify) this.traitProvider.trait(Identify.Companion);
    }
}
