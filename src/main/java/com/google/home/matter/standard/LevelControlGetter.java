/*
 * Fetches the LevelControl trait from the captured TraitProvider on every call, keyed by
 * LevelControl.Companion, and returns it cast to LevelControl.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LevelControlGetter implements Function0<LevelControl> {
    private final TraitProvider traitProvider;

    LevelControlGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final LevelControl invoke() {
        return (LevelControl) this.traitProvider.trait(LevelControl.Companion);
    }
}
