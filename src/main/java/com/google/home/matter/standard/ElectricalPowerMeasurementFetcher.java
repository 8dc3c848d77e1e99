/*
 * Looks up the ElectricalPowerMeasurement trait from the TraitProvider given at construction. Each
 * invoke passes ElectricalPowerMeasurement.Companion to provider.trait and casts the result, with
 * no caching.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ElectricalPowerMeasurementFetcher implements Function0<ElectricalPowerMeasurement> {

    private final TraitProvider provider;

    ElectricalPowerMeasurementFetcher(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final ElectricalPowerMeasurement invoke() {
        ElectricalPowerMeasurement.Companion companion = ElectricalPowerMeasurement.Companion;
        return (ElectricalPowerMeasurement) this.provider.trait(companion);
    }
}
