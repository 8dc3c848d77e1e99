/*
 * Asks the stored TraitProvider for the Thermostat trait on every call, keyed by
 * Thermostat.Companion, and returns the uncast result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ThermostatGetter implements Function0 {
    private final TraitProvider traitProvider;

    ThermostatGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Object invoke() {
        return this.traitProvider.trait(Thermostat.Companion);
    }
}
