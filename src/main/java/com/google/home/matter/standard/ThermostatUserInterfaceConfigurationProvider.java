/*
 * Resolves the ThermostatUserInterfaceConfiguration trait from a stored TraitProvider each time
 * this Kotlin zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ThermostatUserInterfaceConfigurationProvider implements Function0<ThermostatUserInterfaceConfiguration> {
    private final TraitProvider traitProvider;

    ThermostatUserInterfaceConfigurationProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Passes the companion factory to the provider and casts the result. Nothing is cached, and a
     * wrongly typed reply throws ClassCastException at the cast.
     */
    @Override // kotlin.jvm.functions.Function0
    public final ThermostatUserInterfaceConfiguration invoke() {
        TraitFactory companion = (TraitFactory) ThermostatUserInterfaceConfiguration.Companion;
        return (ThermostatUserInterfaceConfiguration) this.traitProvider.trait(companion);
    }
}
