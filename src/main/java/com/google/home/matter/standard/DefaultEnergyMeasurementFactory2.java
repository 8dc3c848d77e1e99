/*
 * Each invoke returns its own newly constructed
 * ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct. The private constructor keeps the
 * static INSTANCE as the only object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultEnergyMeasurementFactory2 implements Function0<ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct> {
    static final DefaultEnergyMeasurementFactory2 INSTANCE = new DefaultEnergyMeasurementFactory2();

    @Override
    public ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct invoke() {
        return new ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct();
    }

    private DefaultEnergyMeasurementFactory2() {}
}
