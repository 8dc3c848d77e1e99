/*
 * Produces a new ElectricalEnergyMeasurementTrait.MeasurementAccuracyStruct with its no-argument
 * constructor on each invoke. The private constructor leaves INSTANCE as the sole factory.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultMeasurementAccuracyFactory implements Function0<ElectricalEnergyMeasurementTrait.MeasurementAccuracyStruct> {
    static final DefaultMeasurementAccuracyFactory INSTANCE = new DefaultMeasurementAccuracyFactory();

    @Override
    public ElectricalEnergyMeasurementTrait.MeasurementAccuracyStruct invoke() {
        return new ElectricalEnergyMeasurementTrait.MeasurementAccuracyStruct();
    }

    private DefaultMeasurementAccuracyFactory() {}
}
