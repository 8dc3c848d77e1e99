/*
 * Returns a freshly constructed ElectricalEnergyMeasurementTrait.CumulativeEnergyResetStruct on
 * each invoke. The private constructor makes the static INSTANCE the only way to obtain this
 * factory.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultCumulativeEnergyResetFactory implements Function0<ElectricalEnergyMeasurementTrait.CumulativeEnergyResetStruct> {
    static final DefaultCumulativeEnergyResetFactory INSTANCE = new DefaultCumulativeEnergyResetFactory();

    @Override
    public ElectricalEnergyMeasurementTrait.CumulativeEnergyResetStruct invoke() {
        return new ElectricalEnergyMeasurementTrait.CumulativeEnergyResetStruct();
    }

    private DefaultCumulativeEnergyResetFactory() {}
}
