/*
 * Fetches the TemperatureMeasurement trait from the TraitProvider given at construction, using the
 * trait's Companion as the TraitFactory, on each invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class TemperatureMeasurementTraitProvider implements Function0<TemperatureMeasurement> {
    private final TraitProvider traitProvider;

    TemperatureMeasurementTraitProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final TemperatureMeasurement invoke() {
        // There is no caching, so each call queries the provider again; a result of another type
        // throws ClassCastException.
        return (TemperatureMeasurement) this.traitProvider.trait((TraitFactory) TemperatureMeasurement.Companion);
    }
}
