/*
 * Creates a new CommodityTariffTrait.DayEntryStruct with default construction on each invoke,
 * through one shared, stateless INSTANCE that the private constructor keeps unique.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class GetDayEntryResponseFactory implements Function0 {
    static final GetDayEntryResponseFactory INSTANCE = new GetDayEntryResponseFactory();

    @Override
    public final Object invoke() {
        return new CommodityTariffTrait.DayEntryStruct();
    }

    private GetDayEntryResponseFactory() {
    }
}
