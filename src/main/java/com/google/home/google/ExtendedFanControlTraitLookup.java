/*
 * A zero-argument function that, on each invoke, asks the TraitProvider captured at construction
 * for the ExtendedFanControl trait through its Companion factory and casts the result.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ExtendedFanControlTraitLookup implements Function0<ExtendedFanControl> {
    private final TraitProvider traitProvider;

    @Override
    public final ExtendedFanControl invoke() {
        return (ExtendedFanControl) this.traitProvider.trait((TraitFactory) ExtendedFanControl.Companion);
    }

    ExtendedFanControlTraitLookup(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}
