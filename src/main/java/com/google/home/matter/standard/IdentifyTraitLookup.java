/*
 * Supplies the Identify trait lazily: construction only stores the TraitProvider, and each invoke
 * queries it through the Identify companion factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitLookup implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyTraitLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Identify invoke() {
        // The cast throws ClassCastException if the provider returns another type.
        return (Identify) this.traitProvider.trait((TraitFactory) Identify.Companion);
    }
}
