/*
 * Lazily supplies the Identify trait: each invoke asks the held TraitProvider for the trait keyed
 * by Identify's companion factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyLoader2 implements Function0<Identify> {
    private final TraitProvider traitProvider;

    @Override
    public final Identify invoke() {
        // The cast fails if the provider returns another type.
        return (Identify) traitProvider.trait((TraitFactory) Identify.Companion);
    }

    IdentifyLoader2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }
}
