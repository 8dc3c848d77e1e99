/*
 * Performs the same ThermostatUserInterfaceConfiguration lookup against the TraitProvider passed
 * to its constructor, repeating it on every call and returning the untyped result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ThermostatUserInterfaceConfigurationTraitGetter implements Function0 {
    private final TraitProvider traitProvider;

    ThermostatUserInterfaceConfigurationTraitGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Object invoke() {
        return this.traitProvider.trait(ThermostatUserInterfaceConfiguration.Companion);
    }
}
