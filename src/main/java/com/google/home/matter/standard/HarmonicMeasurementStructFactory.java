package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier shared through instance. Each invoke builds a new HarmonicMeasurementStruct
 * from fixed arguments.
 */
final class HarmonicMeasurementStructFactory implements Function0 {

    static final HarmonicMeasurementStructFactory instance = new HarmonicMeasurementStructFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        return new ElectricalPowerMeasurementTrait.HarmonicMeasurementStruct();
    }

    private HarmonicMeasurementStructFactory() {}
}
