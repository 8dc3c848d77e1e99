/*
 * Creates a new CommodityTariffTrait.DayStruct with default construction on each invoke, through
 * one shared, stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DayStructFactory implements Function0 {
    static final DayStructFactory INSTANCE = new DayStructFactory();

    @Override
    public final Object invoke() {
        return new CommodityTariffTrait.DayStruct();
    }

    private DayStructFactory() {
    }
}
