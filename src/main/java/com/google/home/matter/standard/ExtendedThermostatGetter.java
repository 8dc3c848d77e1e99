/*
 * Looks up the ExtendedThermostat trait from the captured TraitProvider on every call, keyed by
 * its Companion, and returns the result cast to ExtendedThermostat, with no caching.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;
import com.google.home.google.ExtendedThermostat;

import kotlin.jvm.functions.Function0;

final class ExtendedThermostatGetter implements Function0<ExtendedThermostat> {
    private final TraitProvider traitProvider;

    ExtendedThermostatGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final ExtendedThermostat invoke() {
        return (ExtendedThermostat) this.traitProvider.trait(ExtendedThermostat.Companion);
    }
}
