package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

/**
 * Fetches Identify on every invoke; a null from the provider passes the cast unchanged.
 */
final class IdentifyLookup5 implements Function0 {
    private final TraitProvider provider;

    IdentifyLookup5(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Object invoke() {
        return (Identify) this.provider.trait((TraitFactory) Identify.Companion_2);
    }
}
