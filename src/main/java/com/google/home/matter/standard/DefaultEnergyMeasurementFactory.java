/*
 * Supplies a new ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct built by its no-argument
 * constructor on each invoke, reached through the sole INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultEnergyMeasurementFactory implements Function0<ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct> {
    static final DefaultEnergyMeasurementFactory INSTANCE = new DefaultEnergyMeasurementFactory();

    @Override
    public ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct invoke() {
        return new ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct();
    }

    private DefaultEnergyMeasurementFactory() {}
}
