/*
 * Looks up the ExtendedModeSelect trait from com.google.home.google through the stored
 * TraitProvider. Each invoke passes ExtendedModeSelect.Companion to provider.trait and casts the
 * result, asking again each call.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;
import com.google.home.google.ExtendedModeSelect;

import kotlin.jvm.functions.Function0;

final class ExtendedModeSelectLoader implements Function0<ExtendedModeSelect> {

    private final TraitProvider provider;

    ExtendedModeSelectLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final ExtendedModeSelect invoke() {
        ExtendedModeSelect.Companion companion = ExtendedModeSelect.Companion;
        return (ExtendedModeSelect) this.provider.trait(companion);
    }
}
