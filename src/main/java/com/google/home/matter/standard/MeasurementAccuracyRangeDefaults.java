/*
 * Creates a new ElectricalPowerMeasurementTrait.MeasurementAccuracyRangeStruct on every invoke,
 * through the single static instance that the private constructor allows.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class MeasurementAccuracyRangeDefaults implements Function0 {

    static final MeasurementAccuracyRangeDefaults instance = new MeasurementAccuracyRangeDefaults();

    @Override
    public final Object invoke() {
        return new ElectricalPowerMeasurementTrait.MeasurementAccuracyRangeStruct();
    }

    private MeasurementAccuracyRangeDefaults() {}
}
