package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier shared through instance. Each invoke builds a new MeasurementAccuracyStruct,
 * passing false and zeros.
 */
final class MeasurementAccuracyDefaults implements Function0 {

    static final MeasurementAccuracyDefaults instance = new MeasurementAccuracyDefaults();

    @Override
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        return new ElectricalPowerMeasurementTrait.MeasurementAccuracyStruct();
    }

    private MeasurementAccuracyDefaults() {}
}
