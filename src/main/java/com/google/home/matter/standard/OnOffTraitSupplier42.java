/*
 * Keeps a TraitProvider and, when invoked, requests the OnOff trait through OnOff.Companion,
 * casting to OnOff before returning it under the raw Function0 Object type.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffTraitSupplier42 implements Function0 {
    private final TraitProvider traitProvider;

    OnOffTraitSupplier42(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (OnOff) this.traitProvider.trait(OnOff.Companion);
    }
}
