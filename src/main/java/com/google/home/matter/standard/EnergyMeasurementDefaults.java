/*
 * Creates a new ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct on every invoke, through
 * the one static instance that the private constructor allows.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class EnergyMeasurementDefaults implements Function0 {

    static final EnergyMeasurementDefaults instance = new EnergyMeasurementDefaults();

    @Override
    public final Object invoke() {
        return new ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct();
    }

    private EnergyMeasurementDefaults() {}
}
