/*
 * Fetches the LevelControl trait from the TraitProvider given at construction, using the trait's
 * Companion as the TraitFactory, on each invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LevelControlTraitProvider implements Function0<LevelControl> {
    private final TraitProvider traitProvider;

    LevelControlTraitProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final LevelControl invoke() {
        // There is no caching; a result of another type throws ClassCastException.
        return (LevelControl) this.traitProvider.trait((TraitFactory) LevelControl.Companion);
    }
}
