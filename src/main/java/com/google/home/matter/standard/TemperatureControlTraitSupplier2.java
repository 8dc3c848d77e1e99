/*
 * Holds a TraitProvider and, on each invoke, looks up TemperatureControl by its Companion key,
 * casting the result before handing it back as Object through the raw Function0.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class TemperatureControlTraitSupplier2 implements Function0 {
    private final TraitProvider traitProvider;

    TemperatureControlTraitSupplier2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (TemperatureControl) this.traitProvider.trait(TemperatureControl.Companion);
    }
}
