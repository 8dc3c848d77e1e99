/*
 * Looks up the ExtendedFanControl trait from com.google.home.google through the stored
 * TraitProvider. Each invoke passes ExtendedFanControl.Companion to provider.trait and casts the
 * result, asking again each call.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;
import com.google.home.google.ExtendedFanControl;

import kotlin.jvm.functions.Function0;

final class ExtendedFanControlLoader implements Function0<ExtendedFanControl> {

    private final TraitProvider provider;

    ExtendedFanControlLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final ExtendedFanControl invoke() {
        ExtendedFanControl.Companion companion = ExtendedFanControl.Companion;
        return (ExtendedFanControl) this.provider.trait(companion);
    }
}
