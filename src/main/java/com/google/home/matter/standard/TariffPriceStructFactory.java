/*
 * Creates a new CommodityTariffTrait.TariffPriceStruct with default construction on each invoke,
 * through a single shared, stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TariffPriceStructFactory implements Function0 {
    static final TariffPriceStructFactory INSTANCE = new TariffPriceStructFactory();

    @Override
    public final Object invoke() {
        return new CommodityTariffTrait.TariffPriceStruct();
    }

    private TariffPriceStructFactory() {
    }
}
