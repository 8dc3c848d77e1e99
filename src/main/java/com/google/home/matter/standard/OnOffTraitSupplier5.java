/*
 * Each invoke repeats the lookup of the OnOff trait in the constructor-supplied TraitProvider,
 * keyed by OnOff.Companion, and returns the cast result as Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffTraitSupplier5 implements Function0 {
    private final TraitProvider traitProvider;

    OnOffTraitSupplier5(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (OnOff) this.traitProvider.trait(OnOff.Companion);
    }
}
