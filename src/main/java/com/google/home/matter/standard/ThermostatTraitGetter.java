/*
 * Each invoke fetches the Thermostat trait from the TraitProvider captured at construction and
 * returns it as an Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ThermostatTraitGetter implements Function0 {
    private final TraitProvider provider;

    ThermostatTraitGetter(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Object invoke() {
        TraitFactory factory = (TraitFactory) Thermostat.Companion;
        // Null passes this cast; another type throws ClassCastException.
        return (Thermostat) this.provider.trait(factory);
    }
}
