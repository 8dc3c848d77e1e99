/*
 * Creates a new CommodityTariffTrait.TariffPeriodStruct with default construction on each invoke,
 * through a single shared, stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TariffPeriodStructFactory implements Function0 {
    static final TariffPeriodStructFactory INSTANCE = new TariffPeriodStructFactory();

    @Override
    public final Object invoke() {
        return new CommodityTariffTrait.TariffPeriodStruct();
    }

    private TariffPeriodStructFactory() {
    }
}
