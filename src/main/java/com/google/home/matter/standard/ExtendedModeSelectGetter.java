/*
 * Resolves the ExtendedModeSelect trait through the captured TraitProvider on each call, casting
 * the result, so the caller receives a typed ExtendedModeSelect rather than a plain object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;
import com.google.home.google.ExtendedModeSelect;

import kotlin.jvm.functions.Function0;

final class ExtendedModeSelectGetter implements Function0<ExtendedModeSelect> {
    private final TraitProvider traitProvider;

    ExtendedModeSelectGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final ExtendedModeSelect invoke() {
        return (ExtendedModeSelect) this.traitProvider.trait(ExtendedModeSelect.Companion);
    }
}
