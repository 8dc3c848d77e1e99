/*
 * A Function0 that, per call, fetches the Identify trait from the captured TraitProvider.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitLookup4 implements Function0<Identify> {
    private final TraitProvider provider;

    IdentifyTraitLookup4(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Identify invoke() {
        TraitFactory factory = (TraitFactory) Identify.Companion;
        // The cast lets null through but rejects any other non-null type with ClassCastException.
        return (Identify) this.provider.trait(factory);
    }
}
