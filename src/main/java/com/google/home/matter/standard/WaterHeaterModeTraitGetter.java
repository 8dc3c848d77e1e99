/*
 * Defers a lookup of the WaterHeaterMode trait through the TraitProvider given at construction.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class WaterHeaterModeTraitGetter implements Function0 {
    private final TraitProvider provider;

    WaterHeaterModeTraitGetter(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Object invoke() {
        TraitFactory factory = (TraitFactory) WaterHeaterMode.Companion;
        // The provider is queried on each call; a wrong non-null type throws ClassCastException.
        return (WaterHeaterMode) this.provider.trait(factory);
    }
}
