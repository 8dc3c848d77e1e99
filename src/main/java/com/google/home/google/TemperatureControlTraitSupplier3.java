/*
 * Supplies the TemperatureControl trait on demand: each invoke passes the TemperatureControl
 * companion factory to the stored TraitProvider and returns the cast result, with no caching
 * between calls.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.TemperatureControl;

import kotlin.jvm.functions.Function0;

final class TemperatureControlTraitSupplier3 implements Function0<TemperatureControl> {
    private final TraitProvider traitProvider;

    TemperatureControlTraitSupplier3(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final TemperatureControl invoke() {
        // A trait of another type throws ClassCastException at this cast.
        return (TemperatureControl) this.traitProvider.trait((TraitFactory) TemperatureControl.Companion);
    }
}
