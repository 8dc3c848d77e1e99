/*
 * Resolves the RefrigeratorAndTemperatureControlledCabinetMode trait from a stored TraitProvider
 * each time this Kotlin zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class RefrigeratorAndTemperatureControlledCabinetModeProvider implements Function0<RefrigeratorAndTemperatureControlledCabinetMode> {
    private final TraitProvider traitProvider;

    RefrigeratorAndTemperatureControlledCabinetModeProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Uses the companion as the TraitFactory key and casts the reply. No result is kept, so each
     * call asks the provider again, and a wrongly typed reply throws ClassCastException.
     */
    @Override
    public final RefrigeratorAndTemperatureControlledCabinetMode invoke() {
        TraitFactory companion = (TraitFactory) RefrigeratorAndTemperatureControlledCabinetMode.Companion;
        return (RefrigeratorAndTemperatureControlledCabinetMode) this.traitProvider.trait(companion);
    }
}
