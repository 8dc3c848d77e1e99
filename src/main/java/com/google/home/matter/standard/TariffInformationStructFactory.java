package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new TariffInformationStruct, never a shared one.
 */
final class TariffInformationStructFactory implements Function0 {
    static final TariffInformationStructFactory INSTANCE = new TariffInformationStructFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        int marker = CommodityTariffTrait.Attributes.Adapter.initMarker;
        // Mask 15 (0b1111) selects the declared defaults for all four leading parameters.
        return new CommodityTariffTrait.TariffInformationStruct(null, null, null, null, 15, null);
    }

    private TariffInformationStructFactory() {
    }
}
