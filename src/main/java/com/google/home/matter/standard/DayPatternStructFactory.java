/*
 * Creates a new CommodityTariffTrait.DayPatternStruct with default construction on each invoke,
 * through a single shared, stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DayPatternStructFactory implements Function0 {
    static final DayPatternStructFactory INSTANCE = new DayPatternStructFactory();

    @Override
    public final Object invoke() {
        return new CommodityTariffTrait.DayPatternStruct();
    }

    private DayPatternStructFactory() {
    }
}
