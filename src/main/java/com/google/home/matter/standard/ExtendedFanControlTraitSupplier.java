/*
 * Supplies the ExtendedFanControl trait from the google package on demand: each invoke passes its
 * companion factory to the stored TraitProvider and returns the cast result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedFanControl;

import kotlin.jvm.functions.Function0;

final class ExtendedFanControlTraitSupplier implements Function0<ExtendedFanControl> {
    private final TraitProvider traitProvider;

    ExtendedFanControlTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final ExtendedFanControl invoke() {
        // Nothing is cached, and a trait of another type throws ClassCastException at the cast.
        return (ExtendedFanControl) this.traitProvider.trait((TraitFactory) ExtendedFanControl.Companion);
    }
}
