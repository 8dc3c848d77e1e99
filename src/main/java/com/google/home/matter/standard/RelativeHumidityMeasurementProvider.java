/*
 * Resolves the RelativeHumidityMeasurement trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class RelativeHumidityMeasurementProvider implements Function0<RelativeHumidityMeasurement> {
    private final TraitProvider traitProvider;

    RelativeHumidityMeasurementProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Passes the companion factory to the provider and casts what it returns. The lookup is
     * repeated on each call, with no caching.
     */
    @Override // kotlin.jvm.functions.Function0
    public final RelativeHumidityMeasurement invoke() {
        TraitFactory companion = (TraitFactory) RelativeHumidityMeasurement.Companion;
        return (RelativeHumidityMeasurement) this.traitProvider.trait(companion);
    }
}
