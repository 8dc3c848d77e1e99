/*
 * On each invoke, gets the trait keyed by the FanControl companion factory from the stored
 * TraitProvider and returns it as FanControl.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class FanControlTraitSupplier implements Function0<FanControl> {
    private final TraitProvider provider;

    FanControlTraitSupplier(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final FanControl invoke() {
        // The companion object is the lookup key; a mismatched result fails the cast.
        TraitFactory factory = (TraitFactory) FanControl.Companion;
        return (FanControl) this.provider.trait(factory);
    }
}
