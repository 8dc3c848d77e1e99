/*
 * Each invoke returns a separate, default-built
 * ElectricalEnergyMeasurementTrait.MeasurementAccuracyRangeStruct and keeps no copy of it. Callers
 * reach the factory through the singleton INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultMeasurementAccuracyRangeFactory implements Function0<ElectricalEnergyMeasurementTrait.MeasurementAccuracyRangeStruct> {
    static final DefaultMeasurementAccuracyRangeFactory INSTANCE = new DefaultMeasurementAccuracyRangeFactory();

    @Override
    public ElectricalEnergyMeasurementTrait.MeasurementAccuracyRangeStruct invoke() {
        return new ElectricalEnergyMeasurementTrait.MeasurementAccuracyRangeStruct();
    }

    private DefaultMeasurementAccuracyRangeFactory() {}
}
