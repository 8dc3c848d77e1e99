/*
 * Resolves the ExtendedFanControl trait, from the google package, through a stored TraitProvider
 * whenever this Kotlin zero-argument function is called.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedFanControl;

import kotlin.jvm.functions.Function0;

final class ExtendedFanControlProvider implements Function0<ExtendedFanControl> {
    private final TraitProvider traitProvider;

    ExtendedFanControlProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Looks the trait up by its companion factory and casts the result. Each call repeats the
     * lookup.
     */
    @Override
    public final ExtendedFanControl invoke() {
        TraitFactory companion = (TraitFactory) ExtendedFanControl.Companion;
        return (ExtendedFanControl) this.traitProvider.trait(companion);
    }
}
