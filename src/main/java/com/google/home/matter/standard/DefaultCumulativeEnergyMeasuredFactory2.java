/*
 * Each invoke builds a separate ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct with the
 * no-argument constructor and keeps no reference to it. Callers reach the factory only through the
 * singleton INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultCumulativeEnergyMeasuredFactory2 implements Function0<ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct> {
    static final DefaultCumulativeEnergyMeasuredFactory2 INSTANCE = new DefaultCumulativeEnergyMeasuredFactory2();

    @Override
    public ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct invoke() {
        return new ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct();
    }

    private DefaultCumulativeEnergyMeasuredFactory2() {}
}
