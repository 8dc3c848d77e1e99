/*
 * Returns the Identify trait by asking the stored TraitProvider with Identify.Companion on each
 * call and casting the result to Identify.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyGetter implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Identify invoke() {
        return (Identify) this.traitProvider.trait(Identify.Companion);
    }
}
