/*
 * Looks up the Identify trait from the TraitProvider given at construction each time the function
 * is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitFinder2 implements Function0<Identify> {
    private final TraitProvider provider;

    IdentifyTraitFinder2(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Identify invoke() {
        TraitFactory factory = (TraitFactory) Identify.Companion;
        // A non-null result of another type throws ClassCastException; null passes through.
        return (Identify) this.provider.trait(factory);
    }
}
