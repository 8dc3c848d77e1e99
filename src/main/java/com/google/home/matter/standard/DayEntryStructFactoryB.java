/*
 * Creates a new CommodityTariffTrait.DayEntryStruct with default construction on each invoke,
 * through its own shared, stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DayEntryStructFactoryB implements Function0 {
    static final DayEntryStructFactoryB INSTANCE = new DayEntryStructFactoryB();

    @Override
    public final Object invoke() {
        return new CommodityTariffTrait.DayEntryStruct();
    }

    private DayEntryStructFactoryB() {
    }
}
