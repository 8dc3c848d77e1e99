/*
 * Resolves the LevelControl trait when invoked: invoke passes LevelControl.Companion to the
 * TraitProvider stored by the constructor and casts the returned trait to LevelControl.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LevelControlTraitSupplier1 implements Function0<LevelControl> {
    private final TraitProvider traitProvider;

    LevelControlTraitSupplier1(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final LevelControl invoke() {
        return (LevelControl) this.traitProvider.trait(LevelControl.Companion);
    }
}
