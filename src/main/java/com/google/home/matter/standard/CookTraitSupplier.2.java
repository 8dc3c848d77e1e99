package com.google.home.matter.standard;

import com.google.home.TraitProvider;
import com.google.home.google.Cook;

import kotlin.jvm.functions.Function0;

final class CookTraitSupplier implements Function0 {
    private final TraitProvider traitProvider;

    CookTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The lookup is deferred until invoke and repeated each time; another type throws
        // ClassCastException.
        return (Cook) this.traitProvider.trait(Cook.Companion);
    }
}
