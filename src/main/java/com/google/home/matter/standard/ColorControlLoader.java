/*
 * Looks up the ColorControl trait from the TraitProvider given at construction. Each invoke passes
 * ColorControl.Companion to provider.trait and casts the result, with no caching between calls.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ColorControlLoader implements Function0<ColorControl> {

    private final TraitProvider provider;

    ColorControlLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final ColorControl invoke() {
        ColorControl.Companion companion = ColorControl.Companion;
        return (ColorControl) this.provider.trait(companion);
    }
}
