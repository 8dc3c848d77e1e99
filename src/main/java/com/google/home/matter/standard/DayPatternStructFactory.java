package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton, so one shared instance is enough; every invoke still builds a new
 * DayPatternStruct.
 */
final class DayPatternStructFactory implements Function0 {
    static final DayPatternStructFactory INSTANCE = new DayPatternStructFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        int marker = CommodityTariffTrait.Attributes.Adapter.initMarker;
        // Mask 7 (0b111) selects the declared defaults for all three leading parameters.
        return new CommodityTariffTrait.DayPatternStruct(0, null, null, 7, null);
    }

    private DayPatternStructFactory() {
    }
}
