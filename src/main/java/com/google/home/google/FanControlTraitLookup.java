/*
 * A zero-argument function that, on each invoke, asks the TraitProvider captured at construction
 * for the FanControl trait through its Companion factory and casts the result.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.FanControl;

import kotlin.jvm.functions.Function0;

final class FanControlTraitLookup implements Function0<FanControl> {
    private final TraitProvider traitProvider;

    @Override
    public final FanControl invoke() {
        return (FanControl) this.traitProvider.trait((TraitFactory) FanControl.Companion);
    }

    FanControlTraitLookup(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}
