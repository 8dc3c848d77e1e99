package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier shared through instance. Each invoke builds a new
 * MeasurementAccuracyRangeStruct whose two leading values are zero.
 */
final class MeasurementAccuracyRangeDefaults implements Function0 {

    static final MeasurementAccuracyRangeDefaults instance = new MeasurementAccuracyRangeDefaults();

    @Override
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        int adapter = ((ElectricalPowerMeasurementTrait.MeasurementAccuracyStruct.Adapter) null).zba;
        return new ElectricalPowerMeasurementTrait.MeasurementAccuracyRangeStruct(0L, 0L, null, null, null, null, null, null, 255, null);
    }

    private MeasurementAccuracyRangeDefaults() {}
}
