/*
 * Fetches the Identify trait from the TraitProvider given at construction, using Identify's
 * Companion as the TraitFactory, on each invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitLazyInitializer implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyTraitLazyInitializer(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Identify invoke() {
        // This holds no cached value itself; each call queries the provider again.
        return (Identify) this.traitProvider.trait((TraitFactory) Identify.Companion);
    }
}
