/*
 * Resolves the GeneralCommissioning trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class GeneralCommissioningProvider implements Function0<GeneralCommissioning> {
    private final TraitProvider traitProvider;

    GeneralCommissioningProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Hands the companion, as a TraitFactory, to the provider and casts what comes back. A fresh
     * lookup happens on each call.
     */
    @Override // kotlin.jvm.functions.Function0
    public final GeneralCommissioning invoke() {
        TraitFactory companion = (TraitFactory) GeneralCommissioning.Companion;
        return (GeneralCommissioning) this.traitProvider.trait(companion);
    }
}
