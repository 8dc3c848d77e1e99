/*
 * A lazy accessor for the ExtendedTemperatureControl trait. The lookup against the captured
 * TraitProvider runs on every invoke, keyed by the trait's Companion, and the result is cast.
 */
package com.google.home.google;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ExtendedTemperatureControlTraitLookup implements Function0<ExtendedTemperatureControl> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final ExtendedTemperatureControl invoke() {
        return (ExtendedTemperatureControl) this.provider.trait(ExtendedTemperatureControl.Companion);
    }

    ExtendedTemperatureControlTraitLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
