/*
 * Resolves the LightEffects trait, from the google package rather than this standard one, through
 * the provider on each invoke; no caching takes place, and the cast returns null as is but rejects
 * other types.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.LightEffects;

import kotlin.jvm.functions.Function0;

final class LightEffectsLookup implements Function0<LightEffects> {
    private final TraitProvider traitProvider;

    LightEffectsLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final LightEffects invoke() {
        return (LightEffects) this.traitProvider.trait((TraitFactory) LightEffects.Companion);
    }
}
