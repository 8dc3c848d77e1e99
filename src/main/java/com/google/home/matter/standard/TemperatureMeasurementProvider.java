/*
 * Resolves the TemperatureMeasurement trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class TemperatureMeasurementProvider implements Function0<TemperatureMeasurement> {
    private final TraitProvider traitProvider;

    TemperatureMeasurementProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Looks the trait up by its companion cast to TraitFactory and casts the reply. Each call asks
     * the provider again.
     */
    @Override // kotlin.jvm.functions.Function0
    public final TemperatureMeasurement invoke() {
        TraitFactory companion = (TraitFactory) TemperatureMeasurement.Companion;
        return (TemperatureMeasurement) this.traitProvider.trait(companion);
    }
}
