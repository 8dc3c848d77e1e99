/*
 * Holds a TraitProvider and, when invoked, requests the DishwasherMode trait using
 * DishwasherMode.Companion as the key, casting the answer; no result is cached, so each call looks
 * it up again.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class DishwasherModeTraitSupplier implements Function0<DishwasherMode> {
    private final TraitProvider traitProvider;

    DishwasherModeTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final DishwasherMode invoke() {
        return (DishwasherMode) this.traitProvider.trait(DishwasherMode.Companion);
    }
}
