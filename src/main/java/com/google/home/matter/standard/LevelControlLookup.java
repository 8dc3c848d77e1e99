/*
 * Fetches the LevelControl trait from the stored TraitProvider on each invoke, keyed by
 * LevelControl.Companion; nothing is cached, a null result passes the cast, and any other type
 * throws ClassCastException.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LevelControlLookup implements Function0<LevelControl> {
    private final TraitProvider traitProvider;

    LevelControlLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final LevelControl invoke() {
        return (LevelControl) this.traitProvider.trait((TraitFactory) LevelControl.Companion);
    }
}
