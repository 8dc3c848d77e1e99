/*
 * Fetches the Identify trait from the TraitProvider given at construction, using Identify's
 * Companion as the TraitFactory, on each invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitLookup3 implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyTraitLookup3(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Identify invoke() {
        // There is no caching; a null result passes through the cast unchanged.
        return (Identify) this.traitProvider.trait((TraitFactory) Identify.Companion);
    }
}
