package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

/**
 * Fetches Identify on every invoke; a provider result of another type fails the cast with
 * ClassCastException, while a null from the provider passes the cast unchanged.
 */
final class IdentifyLookup5 implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyLookup5(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Identify invoke() {
        return (Identify) this.traitProvider.trait((TraitFactory) Identify.Companion);
    }
}
