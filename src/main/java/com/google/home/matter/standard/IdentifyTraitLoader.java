/*
 * On each invoke, gets the trait keyed by the Identify companion factory from the stored
 * TraitProvider and returns it as Identify.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitLoader implements Function0<Identify> {
    private final TraitProvider provider;

    IdentifyTraitLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Identify invoke() {
        // The companion object is the lookup key; a mismatched result fails the cast.
        TraitFactory factory = (TraitFactory) Identify.Companion;
        return (Identify) this.provider.trait(factory);
    }
}
