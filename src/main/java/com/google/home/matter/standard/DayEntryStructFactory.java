/*
 * Creates a new CommodityTariffTrait.DayEntryStruct with default construction on each invoke,
 * through one shared, stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DayEntryStructFactory implements Function0 {
    static final DayEntryStructFactory INSTANCE = new DayEntryStructFactory();

    @Override
    public final Object invoke() {
        return new CommodityTariffTrait.DayEntryStruct();
    }

    private DayEntryStructFactory() {
    }
}
