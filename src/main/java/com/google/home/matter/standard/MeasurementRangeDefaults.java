package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier shared through instance. Each invoke builds a new MeasurementRangeStruct from
 * fixed zero and null arguments.
 */
final class MeasurementRangeDefaults implements Function0 {

    static final MeasurementRangeDefaults instance = new MeasurementRangeDefaults();

    @Override
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        return new ElectricalPowerMeasurementTrait.MeasurementRangeStruct();
    }

    private MeasurementRangeDefaults() {}
}
