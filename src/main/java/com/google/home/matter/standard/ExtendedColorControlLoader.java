/*
 * Looks up the ExtendedColorControl trait, from the com.google.home.google package, through the
 * stored TraitProvider. Each invoke passes ExtendedColorControl.Companion to provider.trait and
 * casts the result, with no caching.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;
import com.google.home.google.ExtendedColorControl;

import kotlin.jvm.functions.Function0;

final class ExtendedColorControlLoader implements Function0<ExtendedColorControl> {

    private final TraitProvider provider;

    ExtendedColorControlLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final ExtendedColorControl invoke() {
        ExtendedColorControl.Companion companion = ExtendedColorControl.Companion;
        return (ExtendedColorControl) this.provider.trait(companion);
    }
}
