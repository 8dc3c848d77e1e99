/*
 * Fetches the Identify trait on demand. Each invoke asks the stored TraitProvider for it, passing
 * Identify.Companion as the TraitFactory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitFactory2 implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyTraitFactory2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public Identify invoke() {
        // The cast throws ClassCastException if the provider returns some other type. A null
        // result passes through unchanged.
        return (Identify) this.traitProvider.trait((TraitFactory) Identify.Companion);
    }
}
