/*
 * Supplies an Identify trait on demand by asking a captured TraitProvider for the trait that
 * Identify's companion factory describes.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final /* synthetic */ class IdentifyTraitFactory implements Function0<Identify> {
    private final TraitProvider traitProvider;

    @Override // kotlin.jvm.functions.Function0
    public final Identify invoke() {
        TraitFactory factory = (TraitFactory) Identify.Companion;
        // Nothing is cached, so each invoke asks the provider again, and a result of another type
        // fails the cast.
        return (Identify) this.traitProvider.trait(factory);
    }

    IdentifyTraitFactory(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }
}
