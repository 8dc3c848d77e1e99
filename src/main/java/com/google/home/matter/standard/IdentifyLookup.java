/*
 * Asks the stored TraitProvider for the Identify trait on each invoke and casts the result; a null
 * result passes through the cast, and any other type throws ClassCastException.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyLookup implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Identify invoke() {
        return (Identify) this.traitProvider.trait((TraitFactory) Identify.Companion);
    }
}
