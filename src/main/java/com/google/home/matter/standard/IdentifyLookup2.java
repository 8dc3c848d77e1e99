/*
 * Looks up Identify through the provider on every invoke, keyed by Identify.Companion, with no
 * caching; a result of the wrong type fails the cast, while null is returned as is.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyLookup2 implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyLookup2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Identify invoke() {
        return (Identify) this.traitProvider.trait((TraitFactory) Identify.Companion);
    }
}
