package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new CalendarPeriodStruct, so callers never share one
 * instance.
 */
final class CalendarPeriodStructFactory implements Function0 {
    static final CalendarPeriodStructFactory INSTANCE = new CalendarPeriodStructFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        int marker = CommodityTariffTrait.Attributes.Adapter.initMarker;
        // Mask 3 (0b11) selects the declared defaults for both leading parameters.
        return new CommodityTariffTrait.CalendarPeriodStruct(null, null, 3, null);
    }

    private CalendarPeriodStructFactory() {
    }
}
