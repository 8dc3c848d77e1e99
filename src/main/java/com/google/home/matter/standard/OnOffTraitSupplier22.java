/*
 * Resolves the OnOff trait on demand: invoke asks the TraitProvider given to the constructor for
 * the trait keyed by OnOff.Companion and returns it typed as OnOff.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffTraitSupplier22 implements Function0<OnOff> {
    private final TraitProvider traitProvider;

    OnOffTraitSupplier22(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final OnOff invoke() {
        return (OnOff) this.traitProvider.trait(OnOff.Companion);
    }
}
