/*
 * Resolves the ExtendedThermostat trait, from the google package, through a stored TraitProvider
 * whenever this Kotlin zero-argument function is called.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedThermostat;

import kotlin.jvm.functions.Function0;

final class ExtendedThermostatProvider implements Function0<ExtendedThermostat> {
    private final TraitProvider traitProvider;

    ExtendedThermostatProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Looks the trait up by its companion factory and casts the reply. No result is cached between
     * calls.
     */
    @Override
    public final ExtendedThermostat invoke() {
        TraitFactory companion = (TraitFactory) ExtendedThermostat.Companion;
        return (ExtendedThermostat) this.traitProvider.trait(companion);
    }
}
