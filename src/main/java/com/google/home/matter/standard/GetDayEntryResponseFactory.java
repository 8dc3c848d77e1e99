package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; despite the response-adapter read, every invoke returns a new
 * DayEntryStruct.
 */
final class GetDayEntryResponseFactory implements Function0 {
    static final GetDayEntryResponseFactory INSTANCE = new GetDayEntryResponseFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        int marker = ((CommodityTariffTrait.GetDayEntryCommand.Response.Adapter) null).initMarker;
        // Mask 31 (0b11111) selects the declared defaults for all five leading parameters.
        return new CommodityTariffTrait.DayEntryStruct(0, (short) 0, null, null, null, 31, null);
    }

    private GetDayEntryResponseFactory() {
    }
}
