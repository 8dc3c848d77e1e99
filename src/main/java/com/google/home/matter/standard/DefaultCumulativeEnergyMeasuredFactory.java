/*
 * Produces a new ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct from its no-argument
 * constructor on every invoke. The private constructor leaves INSTANCE as the only factory object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultCumulativeEnergyMeasuredFactory implements Function0<ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct> {
    static final DefaultCumulativeEnergyMeasuredFactory INSTANCE = new DefaultCumulativeEnergyMeasuredFactory();

    @Override
    public ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct invoke() {
        return new ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct();
    }

    private DefaultCumulativeEnergyMeasuredFactory() {}
}
