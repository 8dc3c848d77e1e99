package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new DayEntryStruct.
 */
final class DayEntryStructFactory implements Function0 {
    static final DayEntryStructFactory INSTANCE = new DayEntryStructFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        int marker = CommodityTariffTrait.Attributes.Adapter.initMarker;
        // Mask 31 (0b11111) selects the declared defaults for all five leading parameters.
        return new CommodityTariffTrait.DayEntryStruct(0, (short) 0, null, null, null, 31, null);
    }

    private DayEntryStructFactory() {
    }
}
