package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new PeakPeriodStruct, never a shared one.
 */
final class PeakPeriodStructFactory implements Function0 {
    static final PeakPeriodStructFactory INSTANCE = new PeakPeriodStructFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        int marker = ((CommodityTariffTrait.TariffComponentStruct.Adapter) null).initMarker;
        // Mask 3 (0b11) selects the declared defaults for both leading parameters.
        return new CommodityTariffTrait.PeakPeriodStruct(null, (short) 0, 3, null);
    }

    private PeakPeriodStructFactory() {
    }
}
