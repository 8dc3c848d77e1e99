/*
 * Gives each caller of invoke a separate, default-built
 * ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct. Its private constructor restricts the
 * class to the shared INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultEnergyMeasurementFactory4 implements Function0<ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct> {
    static final DefaultEnergyMeasurementFactory4 INSTANCE = new DefaultEnergyMeasurementFactory4();

    @Override
    public ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct invoke() {
        return new ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct();
    }

    private DefaultEnergyMeasurementFactory4() {}
}
