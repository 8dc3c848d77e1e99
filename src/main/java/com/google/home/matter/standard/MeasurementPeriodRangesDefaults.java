/*
 * Creates a new ElectricalPowerMeasurementTrait.MeasurementRangeStruct on every invoke, so callers
 * never share one, through the single static instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class MeasurementPeriodRangesDefaults implements Function0 {

    static final MeasurementPeriodRangesDefaults instance = new MeasurementPeriodRangesDefaults();

    @Override
    public final Object invoke() {
        return new ElectricalPowerMeasurementTrait.MeasurementRangeStruct();
    }

    private MeasurementPeriodRangesDefaults() {}
}
