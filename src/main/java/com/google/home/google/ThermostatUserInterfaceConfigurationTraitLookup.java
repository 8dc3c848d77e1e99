/*
 * A zero-argument Kotlin function that resolves the ThermostatUserInterfaceConfiguration trait
 * lazily: each invoke asks the TraitProvider captured at construction for it, passing the type's
 * Companion as factory.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.ThermostatUserInterfaceConfiguration;

import kotlin.jvm.functions.Function0;

final class ThermostatUserInterfaceConfigurationTraitLookup implements Function0<ThermostatUserInterfaceConfiguration> {
    private final TraitProvider traitProvider;

    @Override
    public final ThermostatUserInterfaceConfiguration invoke() {
        // If the provider returns another type, this cast throws ClassCastException.
        return (ThermostatUserInterfaceConfiguration) this.traitProvider.trait((TraitFactory) ThermostatUserInterfaceConfiguration.Companion);
    }

    ThermostatUserInterfaceConfigurationTraitLookup(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}
