/*
 * Looks up the LevelControl trait from the TraitProvider given at construction. Each invoke passes
 * LevelControl.Companion to provider.trait and casts the result, with no caching.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LevelControlLoader implements Function0<LevelControl> {

    private final TraitProvider provider;

    LevelControlLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final LevelControl invoke() {
        LevelControl.Companion companion = LevelControl.Companion;
        return (LevelControl) this.provider.trait(companion);
    }
}
