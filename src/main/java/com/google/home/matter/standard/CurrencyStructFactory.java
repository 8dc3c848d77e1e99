package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new CurrencyStruct, never a shared one.
 */
final class CurrencyStructFactory implements Function0 {
    static final CurrencyStructFactory INSTANCE = new CurrencyStructFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        int marker = ((CommodityTariffTrait.TariffInformationStruct.Adapter) null).initMarker;
        // Mask 3 (0b11) selects the declared defaults for both leading parameters.
        return new CommodityTariffTrait.CurrencyStruct((short) 0, (byte) 0, 3, null);
    }

    private CurrencyStructFactory() {
    }
}
