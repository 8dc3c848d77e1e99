package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

/**
 * Retrieves the Identify trait from the TraitProvider.
 */
final class IdentifyTraitGetter implements Function0<Identify> {
    /**
     * Holds the provider itself; every invoke repeats the lookup rather than caching the first
     * result.
     */
    private final TraitProvider traitProvider;

    IdentifyTraitGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Identify invoke() {
        // Fetch the Identify trait using the factory from the provider. Fetches on each call; a
        // non-Identify result throws ClassCastException, while null is returned unchanged.
        return (Identify) this.traitProvider.trait((TraitFactory) Identify.Companion);
    }
}
