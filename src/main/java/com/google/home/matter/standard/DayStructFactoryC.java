package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new DayStruct.
 */
final class DayStructFactoryC implements Function0 {
    static final DayStructFactoryC INSTANCE = new DayStructFactoryC();

    @Override
    public final Object invoke() {
        // the value read here is unused
        int marker = CommodityTariffTrait.Attributes.Adapter.initMarker;
        // Mask 7 (0b111) selects the declared defaults for all three leading parameters.
        return new CommodityTariffTrait.DayStruct(0, null, null, 7, null);
    }

    private DayStructFactoryC() {
    }
}
