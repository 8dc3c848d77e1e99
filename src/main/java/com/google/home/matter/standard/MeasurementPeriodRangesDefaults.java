package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Yields the same fixed MeasurementRangeStruct as MeasurementRangeDefaults, but reads the
 * MeasurementPeriodRangesImpl adapter first.
 */
final class MeasurementPeriodRangesDefaults implements Function0 {

    static final MeasurementPeriodRangesDefaults instance = new MeasurementPeriodRangesDefaults();

    @Override
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        int adapter = ((ElectricalPowerMeasurementTrait.MeasurementPeriodRangesImpl.Adapter) null).zba;
        return new ElectricalPowerMeasurementTrait.MeasurementRangeStruct(null, 0L, 0L, null, null, null, null, null, null, null, null, 2047, null);
    }

    private MeasurementPeriodRangesDefaults() {}
}
