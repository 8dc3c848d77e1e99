/*
 * Looks up the Identify trait from the stored TraitProvider. Each invoke passes Identify.Companion
 * to provider.trait and casts the result, with no caching between calls.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyGetter2 implements Function0<Identify> {

    private final TraitProvider provider;

    IdentifyGetter2(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Identify invoke() {
        Identify.Companion companion = Identify.Companion;
        return (Identify) this.provider.trait(companion);
    }
}
