/*
 * Supplies the ExtendedThermostat trait on demand: each invoke hands the ExtendedThermostat
 * companion factory to the stored TraitProvider, so the lookup runs at call time.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedThermostat;

import kotlin.jvm.functions.Function0;

final class ExtendedThermostatTraitSupplier implements Function0<ExtendedThermostat> {
    private final TraitProvider traitProvider;

    ExtendedThermostatTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final ExtendedThermostat invoke() {
        // The result is cast to ExtendedThermostat; a trait of any other type throws
        // ClassCastException here.
        return (ExtendedThermostat) this.traitProvider.trait((TraitFactory) ExtendedThermostat.Companion);
    }
}
