/*
 * On each invoke, gets the trait keyed by the LevelControl companion factory from the stored
 * TraitProvider and returns it as LevelControl.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LevelControlTraitFetcher implements Function0<LevelControl> {
    private final TraitProvider provider;

    LevelControlTraitFetcher(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final LevelControl invoke() {
        // The companion object is the lookup key; a mismatched result fails the cast here.
        TraitFactory factory = (TraitFactory) LevelControl.Companion;
        return (LevelControl) this.provider.trait(factory);
    }
}
