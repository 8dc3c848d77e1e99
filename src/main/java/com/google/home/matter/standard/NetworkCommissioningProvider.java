/*
 * Resolves the NetworkCommissioning trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class NetworkCommissioningProvider implements Function0<NetworkCommissioning> {
    private final TraitProvider traitProvider;

    NetworkCommissioningProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Uses the companion, cast to TraitFactory, as the lookup key and casts the reply. Each call
     * does a fresh lookup.
     */
    @Override // kotlin.jvm.functions.Function0
    public final NetworkCommissioning invoke() {
        TraitFactory companion = (TraitFactory) NetworkCommissioning.Companion;
        return (NetworkCommissioning) this.traitProvider.trait(companion);
    }
}
