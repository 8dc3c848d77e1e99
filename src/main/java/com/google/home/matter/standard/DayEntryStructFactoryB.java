package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new DayEntryStruct, never a shared one.
 */
final class DayEntryStructFactoryB implements Function0 {
    static final DayEntryStructFactoryB INSTANCE = new DayEntryStructFactoryB();

    @Override
    public final Object invoke() {
        // the value read here is unused
        int marker = CommodityTariffTrait.Attributes.Adapter.initMarker;
        // Mask 31 (0b11111) selects the declared defaults for all five leading parameters.
        return new CommodityTariffTrait.DayEntryStruct(0, (short) 0, null, null, null, 31, null);
    }

    private DayEntryStructFactoryB() {
    }
}
