/*
 * Resolves the Thermostat trait from a stored TraitProvider each time this Kotlin zero-argument
 * function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ThermostatProvider implements Function0<Thermostat> {
    private final TraitProvider traitProvider;

    ThermostatProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Uses the companion as the TraitFactory key. Each call looks up and casts anew, with no
     * caching.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Thermostat invoke() {
        TraitFactory companion = (TraitFactory) Thermostat.Companion;
        return (Thermostat) this.traitProvider.trait(companion);
    }
}
