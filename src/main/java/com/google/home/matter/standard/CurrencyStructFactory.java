/*
 * Creates a new CommodityTariffTrait.CurrencyStruct with default construction on each invoke,
 * through one shared, stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CurrencyStructFactory implements Function0 {
    static final CurrencyStructFactory INSTANCE = new CurrencyStructFactory();

    @Override
    public final Object invoke() {
        return new CommodityTariffTrait.CurrencyStruct();
    }

    private CurrencyStructFactory() {
    }
}
