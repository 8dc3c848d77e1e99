/*
 * A lazy accessor for the temperature measurement trait. The captured TraitProvider is queried on
 * each invoke with the trait's Companion key, and the result is cast.
 */
package com.google.home.google;

import com.google.home.TraitProvider;
import com.google.home.matter.standard.TemperatureMeasurement;

import kotlin.jvm.functions.Function0;

final class TemperatureTraitFetch implements Function0<TemperatureMeasurement> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final TemperatureMeasurement invoke() {
        return (TemperatureMeasurement) this.provider.trait(TemperatureMeasurement.Companion);
    }

    TemperatureTraitFetch(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
