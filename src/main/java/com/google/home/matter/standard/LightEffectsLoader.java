/*
 * Looks up the LightEffects trait from com.google.home.google through the stored TraitProvider.
 * Each invoke passes LightEffects.Companion to provider.trait and casts the result, asking again
 * each call.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;
import com.google.home.google.LightEffects;

import kotlin.jvm.functions.Function0;

final class LightEffectsLoader implements Function0<LightEffects> {

    private final TraitProvider provider;

    LightEffectsLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final LightEffects invoke() {
        LightEffects.Companion companion = LightEffects.Companion;
        return (LightEffects) this.provider.trait(companion);
    }
}
