/*
 * Holds a TraitProvider and, on each invoke, fetches the LevelControl trait keyed by
 * LevelControl.Companion, returning it cast to LevelControl without caching it.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LevelControlTraitSupplier2 implements Function0<LevelControl> {
    private final TraitProvider traitProvider;

    LevelControlTraitSupplier2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final LevelControl invoke() {
        return (LevelControl) this.traitProvider.trait(LevelControl.Companion);
    }
}
