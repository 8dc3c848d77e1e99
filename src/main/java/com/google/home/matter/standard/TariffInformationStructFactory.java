/*
 * Creates a new CommodityTariffTrait.TariffInformationStruct with default construction on each
 * invoke, through one shared, stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TariffInformationStructFactory implements Function0 {
    static final TariffInformationStructFactory INSTANCE = new TariffInformationStructFactory();

    @Override
    public final Object invoke() {
        return new CommodityTariffTrait.TariffInformationStruct();
    }

    private TariffInformationStructFactory() {
    }
}
