/*
 * Looks up the ElectricalEnergyMeasurement trait from the TraitProvider given at construction.
 * Each invoke passes ElectricalEnergyMeasurement.Companion to provider.trait and casts the result,
 * with no caching.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ElectricalEnergyMeasurementFetcher implements Function0<ElectricalEnergyMeasurement> {

    private final TraitProvider provider;

    ElectricalEnergyMeasurementFetcher(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final ElectricalEnergyMeasurement invoke() {
        ElectricalEnergyMeasurement.Companion companion = ElectricalEnergyMeasurement.Companion;
        return (ElectricalEnergyMeasurement) this.provider.trait(companion);
    }
}
