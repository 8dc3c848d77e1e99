/*
 * Constructs a new default ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct on every
 * invoke and holds no reference to it afterward. It is reached through INSTANCE only.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultEnergyMeasurementFactory3 implements Function0<ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct> {
    static final DefaultEnergyMeasurementFactory3 INSTANCE = new DefaultEnergyMeasurementFactory3();

    @Override
    public ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct invoke() {
        return new ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct();
    }

    private DefaultEnergyMeasurementFactory3() {}
}
