package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Gives the same fixed HarmonicMeasurementStruct as HarmonicMeasurementStructFactory, built anew
 * on every invoke.
 */
final class HarmonicMeasurementStructBuilder implements Function0 {

    static final HarmonicMeasurementStructBuilder instance = new HarmonicMeasurementStructBuilder();

    @Override
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        return new ElectricalPowerMeasurementTrait.HarmonicMeasurementStruct();
    }

    private HarmonicMeasurementStructBuilder() {}
}
