/*
 * A zero-argument function that, on each invoke, asks the TraitProvider captured at construction
 * for the ExtendedModeSelect trait through its Companion factory and casts the result.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ExtendedModeSelectTraitLookup implements Function0<ExtendedModeSelect> {
    private final TraitProvider traitProvider;

    @Override
    public final ExtendedModeSelect invoke() {
        return (ExtendedModeSelect) this.traitProvider.trait((TraitFactory) ExtendedModeSelect.Companion);
    }

    ExtendedModeSelectTraitLookup(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}
