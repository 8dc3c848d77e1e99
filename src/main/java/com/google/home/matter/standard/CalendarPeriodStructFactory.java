/*
 * Creates a new CommodityTariffTrait.CalendarPeriodStruct on each invoke, using default
 * construction, through a single shared, stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CalendarPeriodStructFactory implements Function0 {
    static final CalendarPeriodStructFactory INSTANCE = new CalendarPeriodStructFactory();

    @Override
    public final Object invoke() {
        return new CommodityTariffTrait.CalendarPeriodStruct();
    }

    private CalendarPeriodStructFactory() {
    }
}
