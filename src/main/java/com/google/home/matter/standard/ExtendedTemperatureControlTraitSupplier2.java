/*
 * Defers lookup of ExtendedTemperatureControl, a trait imported from com.google.home.google: each
 * invoke passes ExtendedTemperatureControl.Companion to the constructor-supplied TraitProvider and
 * casts what comes back, so repeated calls query the provider again.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;
import com.google.home.google.ExtendedTemperatureControl;

import kotlin.jvm.functions.Function0;

final class ExtendedTemperatureControlTraitSupplier2 implements Function0<ExtendedTemperatureControl> {
    private final TraitProvider traitProvider;

    ExtendedTemperatureControlTraitSupplier2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ExtendedTemperatureControl invoke() {
        return (ExtendedTemperatureControl) this.traitProvider.trait(ExtendedTemperatureControl.Companion);
    }
}
