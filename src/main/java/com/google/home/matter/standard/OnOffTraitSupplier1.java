/*
 * Fetches the OnOff trait on invoke through the stored TraitProvider, keyed by OnOff.Companion;
 * because this is a raw Function0, invoke hands the trait back typed as Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffTraitSupplier1 implements Function0 {
    private final TraitProvider traitProvider;

    OnOffTraitSupplier1(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (OnOff) this.traitProvider.trait(OnOff.Companion);
    }
}
