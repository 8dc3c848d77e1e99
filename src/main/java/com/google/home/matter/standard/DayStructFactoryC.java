/*
 * Creates a new CommodityTariffTrait.DayStruct with default construction on each invoke, through
 * its own shared, stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DayStructFactoryC implements Function0 {
    static final DayStructFactoryC INSTANCE = new DayStructFactoryC();

    @Override
    public final Object invoke() {
        return new CommodityTariffTrait.DayStruct();
    }

    private DayStructFactoryC() {
    }
}
