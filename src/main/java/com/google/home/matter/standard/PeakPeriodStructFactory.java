/*
 * Creates a new CommodityTariffTrait.PeakPeriodStruct with default construction on each invoke,
 * through a single shared, stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PeakPeriodStructFactory implements Function0 {
    static final PeakPeriodStructFactory INSTANCE = new PeakPeriodStructFactory();

    @Override
    public final Object invoke() {
        return new CommodityTariffTrait.PeakPeriodStruct();
    }

    private PeakPeriodStructFactory() {
    }
}
