package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new TariffPeriodStruct, never a shared one.
 */
final class TariffPeriodStructFactory implements Function0 {
    static final TariffPeriodStructFactory INSTANCE = new TariffPeriodStructFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        int marker = CommodityTariffTrait.Attributes.Adapter.initMarker;
        // Mask 7 (0b111) selects the declared defaults for all three leading parameters.
        return new CommodityTariffTrait.TariffPeriodStruct(null, null, null, 7, null);
    }

    private TariffPeriodStructFactory() {
    }
}
