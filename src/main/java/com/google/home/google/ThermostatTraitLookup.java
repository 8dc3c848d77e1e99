/*
 * A zero-argument function that, on each invoke, asks the TraitProvider captured at construction
 * for the Thermostat trait through its Companion factory and casts the result.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.Thermostat;

import kotlin.jvm.functions.Function0;

final class ThermostatTraitLookup implements Function0<Thermostat> {
    private final TraitProvider traitProvider;

    @Override
    public final Thermostat invoke() {
        return (Thermostat) this.traitProvider.trait((TraitFactory) Thermostat.Companion);
    }

    ThermostatTraitLookup(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}
