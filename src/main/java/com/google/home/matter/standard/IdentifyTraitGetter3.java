/*
 * Performs the same Identify lookup on each call, keyed by Identify.Companion, against the
 * TraitProvider passed to its constructor, and returns the result cast to Identify.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitGetter3 implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyTraitGetter3(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Identify invoke() {
        return (Identify) this.traitProvider.trait(Identify.Companion);
    }
}
