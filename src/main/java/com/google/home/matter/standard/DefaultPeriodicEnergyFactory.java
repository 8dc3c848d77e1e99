/*
 * Supplies a newly constructed ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct on every
 * invoke. The private constructor makes INSTANCE the only way to use this factory.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultPeriodicEnergyFactory implements Function0<ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct> {
    static final DefaultPeriodicEnergyFactory INSTANCE = new DefaultPeriodicEnergyFactory();

    @Override
    public ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct invoke() {
        return new ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct();
    }

    private DefaultPeriodicEnergyFactory() {}
}
