/*
 * Supplier that resolves the FanControl trait lazily: each invoke call passes the FanControl
 * companion factory to the held provider and casts the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class FanControlTraitLookup implements Function0<FanControl> {
    private final TraitProvider provider;

    FanControlTraitLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final FanControl invoke() {
        return (FanControl) this.provider.trait((TraitFactory) FanControl.Companion);
    }
}
