/*
 * Looks up the ThermostatUserInterfaceConfiguration trait from the captured TraitProvider on each
 * call, keyed by its Companion, and returns the result as an Object without a cast.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ThermostatUserInterfaceConfigurationGetter implements Function0 {
    private final TraitProvider traitProvider;

    ThermostatUserInterfaceConfigurationGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Object invoke() {
        return this.traitProvider.trait(ThermostatUserInterfaceConfiguration.Companion);
    }
}
