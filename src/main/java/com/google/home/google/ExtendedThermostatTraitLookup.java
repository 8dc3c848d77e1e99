/*
 * A zero-argument function that, on each invoke, asks the TraitProvider captured at construction
 * for the ExtendedThermostat trait through its Companion factory and casts the result.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ExtendedThermostatTraitLookup implements Function0<ExtendedThermostat> {
    private final TraitProvider traitProvider;

    @Override
    public final ExtendedThermostat invoke() {
        return (ExtendedThermostat) this.traitProvider.trait((TraitFactory) ExtendedThermostat.Companion);
    }

    ExtendedThermostatTraitLookup(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}
