/*
 * Holds a TraitProvider and, on each invoke, returns whatever it yields for the Identify companion
 * factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitResolver2 implements Function0<Identify> {
    private final TraitProvider provider;

    IdentifyTraitResolver2(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Identify invoke() {
        TraitFactory factory = (TraitFactory) Identify.Companion;
        // The provider chooses the instance; this object keeps no state beyond the provider
        // reference.
        return (Identify) this.provider.trait(factory);
    }
}
