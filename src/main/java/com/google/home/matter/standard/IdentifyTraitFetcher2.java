/*
 * Resolves the Identify trait from a stored TraitProvider each time this Kotlin zero-argument
 * function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitFetcher2 implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyTraitFetcher2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Looks the trait up by its companion factory and casts the reply. Nothing is kept between
     * calls.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Identify invoke() {
        TraitFactory companion = (TraitFactory) Identify.Companion;
        return (Identify) this.traitProvider.trait(companion);
    }
}
