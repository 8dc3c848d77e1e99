/*
 * Fetches the TemperatureControl trait when invoked, keyed by TemperatureControl.Companion, from
 * the TraitProvider stored by the constructor; the raw Function0 returns the cast trait as Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class TemperatureControlTraitSupplier1 implements Function0 {
    private final TraitProvider traitProvider;

    TemperatureControlTraitSupplier1(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (TemperatureControl) this.traitProvider.trait(TemperatureControl.Companion);
    }
}
