/*
 * Wraps the TraitProvider given at construction so each invoke fetches the ExtendedLevelControl
 * trait through its companion factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedLevelControl;

import kotlin.jvm.functions.Function0;

final class LevelControlTraitGetter implements Function0<ExtendedLevelControl> {
    private final TraitProvider provider;

    LevelControlTraitGetter(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final ExtendedLevelControl invoke() {
        TraitFactory factory = (TraitFactory) ExtendedLevelControl.Companion;
        // A non-null result of another type fails this cast with ClassCastException; null passes
        // through.
        return (ExtendedLevelControl) this.provider.trait(factory);
    }
}
