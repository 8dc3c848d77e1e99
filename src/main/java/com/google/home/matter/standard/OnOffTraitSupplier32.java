/*
 * Implements raw Function0, so invoke returns Object: it looks up the OnOff trait by
 * OnOff.Companion in the stored TraitProvider and casts it before returning.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffTraitSupplier32 implements Function0 {
    private final TraitProvider traitProvider;

    OnOffTraitSupplier32(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (OnOff) this.traitProvider.trait(OnOff.Companion);
    }
}
