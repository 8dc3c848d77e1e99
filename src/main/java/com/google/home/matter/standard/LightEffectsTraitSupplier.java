/*
 * Defers lookup of LightEffects, a trait from the com.google.home.google package: invoke asks the
 * constructor-supplied TraitProvider for it by LightEffects.Companion and casts the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;
import com.google.home.google.LightEffects;

import kotlin.jvm.functions.Function0;

final class LightEffectsTraitSupplier implements Function0<LightEffects> {
    private final TraitProvider traitProvider;

    LightEffectsTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final LightEffects invoke() {
        return (LightEffects) this.traitProvider.trait(LightEffects.Companion);
    }
}
