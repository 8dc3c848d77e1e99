/*
 * Resolves the Identify trait from a stored TraitProvider each time this Kotlin zero-argument
 * function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitLoader2 implements Function0<Identify> {

    private final TraitProvider traitProvider;

    IdentifyTraitLoader2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Passes the companion factory to the provider and casts the result. No caching is done.
     */
    @Override
    public final Identify invoke() {
        TraitFactory companion = (TraitFactory) Identify.Companion;
        return (Identify) this.traitProvider.trait(companion);
    }
}
