/*
 * Supplies the Identify trait lazily: construction only stores the TraitProvider, and each invoke
 * queries it through the Identify companion factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitSupplier implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Identify invoke() {
        // Nothing is cached; every call repeats the lookup.
        return (Identify) this.traitProvider.trait((TraitFactory) Identify.Companion);
    }
}
