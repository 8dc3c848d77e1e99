/*
 * Every invoke goes back to the provider for LevelControl, using its Companion as the key, and
 * casts the result; null passes through unchanged, and a mismatched type throws
 * ClassCastException.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LevelControlLookup2 implements Function0<LevelControl> {
    private final TraitProvider traitProvider;

    LevelControlLookup2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final LevelControl invoke() {
        return (LevelControl) this.traitProvider.trait((TraitFactory) LevelControl.Companion);
    }
}
