package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier shared through instance. Each invoke builds a fresh EnergyMeasurementStruct
 * rather than handing back a cached one.
 */
final class EnergyMeasurementDefaults implements Function0 {

    static final EnergyMeasurementDefaults instance = new EnergyMeasurementDefaults();

    @Override
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        int adapter = ((ElectricalEnergyMeasurementTrait.PeriodicEnergyMeasuredImpl.Adapter) null).zba;
        return new ElectricalEnergyMeasurementTrait.EnergyMeasurementStruct(0L, null, null, null, null, null, null, 127, null);
    }

    private EnergyMeasurementDefaults() {}
}
