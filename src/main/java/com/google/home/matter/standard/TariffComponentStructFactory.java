/*
 * Creates a new CommodityTariffTrait.TariffComponentStruct with default construction on each
 * invoke, through one shared, stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TariffComponentStructFactory implements Function0 {
    static final TariffComponentStructFactory INSTANCE = new TariffComponentStructFactory();

    @Override
    public final Object invoke() {
        return new CommodityTariffTrait.TariffComponentStruct();
    }

    private TariffComponentStructFactory() {
    }
}
