/*
 * A deferred lookup of the TemperatureControl trait. Every invoke asks the TraitProvider supplied
 * at construction, keyed by the trait's Companion, and returns the result cast.
 */
package com.google.home.google;

import com.google.home.TraitProvider;
import com.google.home.matter.standard.TemperatureControl;

import kotlin.jvm.functions.Function0;

final class TemperatureControlTraitLookup implements Function0<TemperatureControl> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final TemperatureControl invoke() {
        return (TemperatureControl) this.provider.trait(TemperatureControl.Companion);
    }

    TemperatureControlTraitLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
